/*
 * Validates a body by requiring BillTokenKey and then SspMallID to be non-empty. Only the first
 * missing one is reported. Both failures use code V203, so callers can tell them apart only by the
 * message text.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.lang.StringUtils;

/**
 * 빌키삭제 요청 메시지 검증
 */
public class BillkeyDelieteBodyMessageValidator implements BodyMessageValidator {

	@Override
	public void validate(ParameterSet<String, String> paramSet) throws ServiceException {
		
		// 빌키값
		if(StringUtils.isEmpty(paramSet.getParameter("BillTokenKey")) ) {
			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("BillTokenKey 미설정 오류입니다.");
			}
			throw new ServiceException("V203", "BillTokenKey 미설정 오류입니다.");
		}
		
		if(StringUtils.isEmpty(paramSet.getParameter("SspMallID")) ) {
			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("SspMallID 미설정 오류입니다.");
			}
			throw new ServiceException("V203", "SspMallID 미설정 오류입니다.");
		}
	}
}
