/*
 * Validates a self-delivery mobile request by requiring ServerInfo, DstAddr, Iden and Carrier in
 * that order. The first null or empty value is logged when LogMode allows and then raised as a
 * ServiceException coded VA01, VA05, VA09 or VA02.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.lang.StringUtils;

public class CellPhoneSelfDeliverBodyValidator implements ParameterSetValidator{

	@Override
	public void validate(ParameterSet<String, String> parameterSet) throws ServiceException {
		if( StringUtils.isEmpty(parameterSet.getParameter("ServerInfo")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().writeLog("거래KEY 미설정 오류입니다.");	}
			throw new ServiceException("VA01", "거래KEY 미설정 오류입니다.");
		}
		if( StringUtils.isEmpty(parameterSet.getParameter("DstAddr")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().writeLog("휴대폰번호 미설정 오류입니다.");	}
			throw new ServiceException("VA05", "휴대폰번호 미설정 오류입니다.");
		}
		if( StringUtils.isEmpty(parameterSet.getParameter("Iden")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().writeLog("고객고유번호(주민번호,사업자번호) 미설정 오류입니다.");	}
			throw new ServiceException("VA09", "고객고유번호(주민번호,사업자번호) 미설정 오류입니다.");
		}
		// Carrier is checked last here, so its VA02 code appears only when the other three fields
		// are present, whereas the mobile-payment body validator tests Carrier first.
		if( StringUtils.isEmpty(parameterSet.getParameter("Carrier")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().writeLog("이통사구분 미설정 오류입니다.");	}
			throw new ServiceException("VA02", "이통사구분 미설정 오류입니다.");
		}
	}
}
