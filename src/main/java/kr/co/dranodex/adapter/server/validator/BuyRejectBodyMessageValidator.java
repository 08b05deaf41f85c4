/*
 * Applies the same checks, order and codes as BuyDecisionBodyMessageValidator: TID gives VC01, MID
 * gives VC04, BuyerAuthNum gives VC05. The first null or empty value stops validation, logged
 * through writeLog when application logging is on.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.lang.StringUtils;

/**
 * 구매취소 요청메시지 검증
 */
public class BuyRejectBodyMessageValidator implements BodyMessageValidator {
	
	@Override
	public void validate(ParameterSet<String, String> paramSet) throws ServiceException {
		
		if(StringUtils.isEmpty(paramSet.getParameter("TID"))) {
			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().writeLog("거래TID 미설정 오류입니다.");
			}
			throw new ServiceException("VC01", "거래TID 미설정 오류입니다.");
		}
		if(StringUtils.isEmpty(paramSet.getParameter("MID"))) {
			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().writeLog("MID 미설정 오류입니다.");
			}
			throw new ServiceException("VC04", "MID 미설정 오류입니다.");
		}
		if(StringUtils.isEmpty(paramSet.getParameter("BuyerAuthNum"))) {
			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().writeLog("고객고유번호 미입력 오류입니다.");
			}
			throw new ServiceException("VC05", "고객고유번호 미입력 오류입니다.");
		}
	}
}
