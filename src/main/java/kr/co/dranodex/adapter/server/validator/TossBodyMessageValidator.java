/*
 * Requires ServiceType and then Token on a body parameter set, and throws ServiceException at the
 * first field that is null or "". When app logging is on, the message goes to errorLog before the
 * throw.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.lang.StringUtils;

public class TossBodyMessageValidator implements BodyMessageValidator {
    @Override
    public void validate(ParameterSet<String, String> paramSet) throws ServiceException {
        // Both checks report code V203, so only the message tells them apart; when both fields are
        // absent, only the ServiceType error surfaces.
        if (StringUtils.isEmpty(paramSet.getParameter("ServiceType"))) {
            if (LogMode.isAppLogable()) {
                AppLogJournal.getInstance().errorLog("ServiceType 미설정 오류입니다.");
            }
            throw new ServiceException("V203","ServiceType 미설정 오류입니다.");
        } else if (StringUtils.isEmpty(paramSet.getParameter("Token"))){
            if (LogMode.isAppLogable()) {
                AppLogJournal.getInstance().errorLog("Token 미설정 오류입니다.");
            }
            throw new ServiceException("V203","Token 미설정 오류입니다.");
        }
    }
}
