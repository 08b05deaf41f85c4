/*
 * Rejects a cancel request body unless CancelAmt, CancelMsg, MID and PayMethod are all set. They
 * are checked in that order, and the first one that is null or empty throws a ServiceException
 * with its own code.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.lang.StringUtils;

public class CancelBodyMessageValidator implements BodyMessageValidator {

	@Override
	public void validate(ParameterSet<String, String> parameterSet) throws ServiceException {
		String tCancelAmt = parameterSet.getParameter("CancelAmt");
		String tCancelMsg = parameterSet.getParameter("CancelMsg");
		String tMID = parameterSet.getParameter("MID");
		String tPayMethod = parameterSet.getParameter("PayMethod");
		
		// Checks stop at the first failure, so a body missing both CancelAmt and MID reports only
		// V801. isEmpty is true only for null or "", so a value of spaces passes.
		if(StringUtils.isEmpty(tCancelAmt)) {

			// The error log is written only when LogMode allows it; the exception is thrown either
			// way.
			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("취소금액 미설정 오류입니다.");
			}
			throw new ServiceException("V801", "취소금액 미설정 오류입니다.");
		}
		
		if(StringUtils.isEmpty(tCancelMsg)) {

			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("취소사유 미설정 오류입니다.");
			}
			throw new ServiceException("V802", "취소사유 미설정 오류입니다.");
		}
		
		if(StringUtils.isEmpty(tMID)) {

			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("상점ID 미설정 오류입니다.");
			}
			throw new ServiceException("V201", "상점ID 미설정 오류입니다.");
		}
		
		// The logged text lists BANK, CARD and CELLPHONE, but PayMethod is only checked for
		// presence, not matched against those values.
		if(StringUtils.isEmpty(tPayMethod)) {
			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("지불수단이 설정되지 않았습니다. 취소 서비스일 경우 BANK, CARD, CELLPHONE 이 중 하나를 설정해야 합니다.");
			}
			throw new ServiceException("V103", "지불수단을 설정하지 않았습니다.");
		}
	}

}
