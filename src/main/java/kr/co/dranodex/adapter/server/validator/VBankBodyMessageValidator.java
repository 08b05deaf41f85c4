/*
 * Requires VbankExpDate (V701) and then BuyerEmail (V304) on a body parameter set, and throws
 * ServiceException for the first one that is null or empty. When app logging is enabled, the
 * message goes to errorLog before the throw.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.lang.StringUtils;

public class VBankBodyMessageValidator implements BodyMessageValidator {
    @Override
    public void validate(ParameterSet<String, String> paramSet) throws ServiceException {

        // Only presence is tested: no date format is checked for VbankExpDate and no address
        // syntax for BuyerEmail, so any non-empty string passes.
        if (StringUtils.isEmpty(paramSet.getParameter("VbankExpDate"))) {
            if (LogMode.isAppLogable()) {
                AppLogJournal.getInstance().errorLog("가상계좌입금만료일 미설정 오류입니다.");
            }
            throw new ServiceException("V701","가상계좌입금만료일 미설정 오류입니다.");
        } else if (StringUtils.isEmpty(paramSet.getParameter("BuyerEmail"))) {
            if (LogMode.isAppLogable()) {
                AppLogJournal.getInstance().errorLog("구매자메일주소 미설정 오류입니다.");
            }
            throw new ServiceException("V304","구매자메일주소 미설정 오류입니다.");
        }
    }
}
