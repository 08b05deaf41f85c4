/*
 * Requires Carrier, DstAddr, Iden and UserIP on a mobile billing request, checked in that order.
 * It throws a ServiceException at the first one that is null or empty, after logging it when
 * LogMode allows.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.lang.StringUtils;

public class CpBillBodyMessageValidator implements BodyMessageValidator{
	/**
	 * @see kr.co.dranodex.adapter.server.validator.BodyMessageValidator#validate(kr.co.dranodex.adapter.server.client.dto.ParameterSet)
	 */
	@Override
	public void validate(ParameterSet<String, String> parameterSet) throws ServiceException {
		
		// Codes here use a VB prefix with the same numeric suffixes that the VA codes elsewhere
		// use for the same fields; for example, a missing DstAddr gives VB05 here against VA05.
		if( StringUtils.isEmpty(parameterSet.getParameter("Carrier")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().writeLog("이통사구분 미설정 오류입니다.");	}
			throw new ServiceException("VB02", "이통사구분 미설정 오류입니다.");
		}
		
		if( StringUtils.isEmpty(parameterSet.getParameter("DstAddr")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().writeLog("휴대폰번호 미설정 오류입니다.");	}
			throw new ServiceException("VB05", "휴대폰번호 미설정 오류입니다.");
		}

		if( StringUtils.isEmpty(parameterSet.getParameter("Iden")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().writeLog("고객고유번호(주민번호,사업자번호) 미설정 오류입니다.");	}
			throw new ServiceException("VB09", "고객고유번호(주민번호,사업자번호) 미설정 오류입니다.");
		}

		// UserIP is checked only for presence; its format is not validated.
		if( StringUtils.isEmpty(parameterSet.getParameter("UserIP")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().writeLog("고객 IP 미설정 오류입니다.");	}
			throw new ServiceException("VB10", "고객 IP 미설정 오류입니다.");
		}
	}

}
