/*
 * Checks that a mobile-phone payment request body carries seven required parameters, tested in a
 * fixed order. At the first one that is null or empty, it throws a ServiceException with a
 * field-specific code. When LogMode allows application logging, the same message goes to
 * AppLogJournal before the throw, and a complete request returns normally.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.lang.StringUtils;

public class CellPhoneBodyMessageValidator implements BodyMessageValidator{
	/**
	 * @see kr.co.dranodex.adapter.server.validator.BodyMessageValidator#validate(kr.co.dranodex.adapter.server.client.dto.ParameterSet)
	 */
	@Override
	public void validate(ParameterSet<String, String> parameterSet) throws ServiceException {
		
		// StringUtils.isEmpty treats null and "" as missing but accepts whitespace, so a Carrier
		// of " " passes. The order decides the reported code: with both Carrier and DstAddr
		// absent, VA02 is thrown and the VA05 check is never reached.
		if( StringUtils.isEmpty(parameterSet.getParameter("Carrier")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().writeLog("이통사구분 미설정 오류입니다.");	}
			throw new ServiceException("VA02", "이통사구분 미설정 오류입니다.");
		}
		
		if( StringUtils.isEmpty(parameterSet.getParameter("SmsOTP")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().writeLog("SMS승인번호 미설정 오류입니다.");	}
			throw new ServiceException("VA03", "SMS승인번호 미설정 오류입니다.");
		}
		
		if( StringUtils.isEmpty(parameterSet.getParameter("DstAddr")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().writeLog("휴대폰번호 미설정 오류입니다.");	}
			throw new ServiceException("VA05", "휴대폰번호 미설정 오류입니다.");
		}
		
		if( StringUtils.isEmpty(parameterSet.getParameter("GoodsCl")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().writeLog("상품구분코드 미설정 오류입니다.");	}
			throw new ServiceException("VA11", "상품구분코드 미설정 오류입니다.");
		}

		if( StringUtils.isEmpty(parameterSet.getParameter("PhoneID")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().writeLog("모빌PhoneID 미설정 오류입니다.");	}
			throw new ServiceException("VA12", "모빌PhoneID 미설정 오류입니다.");
		}	

		if( StringUtils.isEmpty(parameterSet.getParameter("Reckey")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().writeLog("모빌RecKey 미설정 오류입니다.");	}
			throw new ServiceException("VA13", "모빌RecKey 미설정 오류입니다.");
		}
		//구매자메일주소 체크 로직
		if( StringUtils.isEmpty(parameterSet.getParameter("BuyerEmail")) ){
			// Unlike the checks above, this failure is written through errorLog rather than
			// writeLog, and its V304 code is outside the VA series used for the other fields.
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().errorLog("구매자메일주소 미설정 오류입니다.");	}
			throw new ServiceException("V304", "구매자메일주소 미설정 오류입니다.");
		}
	}

}
