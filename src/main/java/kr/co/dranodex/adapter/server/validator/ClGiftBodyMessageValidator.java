/*
 * Checks a gift request body for GiftCustId, GiftUserId, GiftAuthType, GiftCertNo and BuyerEmail,
 * in that order. It throws a ServiceException coded V801, V803, V804, V805 or V304 at the first
 * null or empty value. Each failure is written to errorLog first when LogMode allows, and a
 * request that passes all five checks returns normally.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.lang.StringUtils;

public class ClGiftBodyMessageValidator implements BodyMessageValidator{

	@Override
	public void validate(ParameterSet<String, String> parameterSet) throws ServiceException {
		if( StringUtils.isEmpty(parameterSet.getParameter("GiftCustId")) ){
			// The journal text and the exception message differ in spacing, so match them
			// separately when searching logs.
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().errorLog("고객키 미설정오류입니다.")	; }
			throw new ServiceException("V801", "고객키 미설정 오류입니다."); 
		}
		if( StringUtils.isEmpty(parameterSet.getParameter("GiftUserId")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().errorLog("고객ID 미설정오류입니다.")	; }
			throw new ServiceException("V803", "고객ID 미설정 오류입니다."); 
		}
		if( StringUtils.isEmpty(parameterSet.getParameter("GiftAuthType")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().errorLog("인증구분 미설정오류입니다.")	; }
			throw new ServiceException("V804", "인증구분 미설정 오류입니다."); 
		}
		if( StringUtils.isEmpty(parameterSet.getParameter("GiftCertNo")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().errorLog("인증번호 미설정오류입니다.")	; }
			throw new ServiceException("V805", "인증번호 미설정 오류입니다."); 
		}
		//구매자메일주소 체크 로직
		if( StringUtils.isEmpty(parameterSet.getParameter("BuyerEmail")) ){
			if( LogMode.isAppLogable() ){ AppLogJournal.getInstance().errorLog("구매자메일주소 미설정 오류입니다.");	}
			throw new ServiceException("V304", "구매자메일주소 미설정 오류입니다.");
		}
	}

}
