/*
 * Requires a non-empty BuyerName and BuyerTel, except when PayMethod is exactly GETTID, GETOTP or
 * GETTSP.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.lang.StringUtils;

public class BuyerMessageDataValidator implements ParameterSetValidator {

	@Override
	public void validate(ParameterSet<String, String> paramSet) throws ServiceException {
		// GETTID, GETOTP, GETTSP 요청은 구매자 정보 검증 생략
		if(StringUtils.equals(paramSet.getParameter("PayMethod"), "GETTID")  ||
			StringUtils.equals(paramSet.getParameter("PayMethod"), "GETOTP") ||
			StringUtils.equals(paramSet.getParameter("PayMethod"), "GETTSP")) {
			// These request types pass without buyer fields; the match is case-sensitive, so
			// gettid is still validated.
			return;
		}
		
		// 공통 구매자 필수값
		if(StringUtils.isEmpty(paramSet.getParameter("BuyerName"))) {
			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("구매자이름 미설정 오류입니다.");
			}
			throw new ServiceException("V301", "구매자이름 미설정 오류입니다.");
		}
		// BuyerName is checked first, so a request missing both fields fails with V301, not V303.
		if(StringUtils.isEmpty(paramSet.getParameter("BuyerTel"))) {
			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("구매자연락처 미설정 오류입니다.");
			}
			throw new ServiceException("V303", "구매자연락처 미설정 오류입니다.");
		}
	}
}
