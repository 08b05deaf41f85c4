/*
 * Requires ReceiptAmt, ReceiptType and ReceiptTypeNo to be non-null and non-empty, checked in that
 * order. The first missing one throws V901, V902 or V903, after an error log that is written only
 * when LogMode allows.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.lang.StringUtils;

public class CashRcptBodyMessageValidator implements BodyMessageValidator {

	@Override
	public void validate(ParameterSet<String, String> parameterSet) throws ServiceException {
		String tReceiptAmt = parameterSet.getParameter("ReceiptAmt");
		String tReceiptType = parameterSet.getParameter("ReceiptType");
		String tReceiptTypeNo = parameterSet.getParameter("ReceiptTypeNo");
		
		// Presence is all that is checked, so a ReceiptAmt of "abc" or a ReceiptType of any text
		// passes.
		if(StringUtils.isEmpty(tReceiptAmt)) {

			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("총금액 데이터 미설정오류입니다.");
			}
			throw new ServiceException("V901", "총금액 데이터 미설정 오류입니다.");
		}
		
		if(StringUtils.isEmpty(tReceiptType)) {

			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("현금영수증 용도구분 데이터 미설정오류입니다.");
			}
			throw new ServiceException("V902", "현금영수증 용도구분 데이터 미설정 오류입니다.");
		}
		
		// With all three missing, only V901 is raised, since each check throws before the next
		// runs.
		if(StringUtils.isEmpty(tReceiptTypeNo)) {

			if(LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("현금영수증 번호 데이터 미설정오류입니다.");
			}
			throw new ServiceException("V903", "현금영수증 번호 데이터 미설정 오류입니다.");
		}
	}

}
