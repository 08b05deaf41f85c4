/*
 * Requires the merchant identifiers MID (V201) and then MallIP (V205) on a parameter set, and
 * throws ServiceException for the first one that is null or empty. When app logging is on,
 * errorLog is called before each throw.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.lang.StringUtils;

public class MerchantMessageDataValidator implements ParameterSetValidator {

    @Override
    public void validate(ParameterSet<String, String> parameterSet) throws ServiceException {
        if (StringUtils.isEmpty(parameterSet.getParameter("MID"))) {
            if (LogMode.isAppLogable()) {
                AppLogJournal.getInstance().errorLog("MID 미설정 오류입니다.");
            }
            // The exception text for this check differs from the text logged just above, although
            // both come from the same empty-MID condition.
            throw new ServiceException("V201","상점ID 미설정 오류입니다.");
        } else if (StringUtils.isEmpty(parameterSet.getParameter("MallIP"))){
            if (LogMode.isAppLogable()) {
                AppLogJournal.getInstance().errorLog("MallIP 미설정 오류입니다.");
            }
            throw new ServiceException("V205","MallIP 미설정 오류입니다.");
        }
    }
}
