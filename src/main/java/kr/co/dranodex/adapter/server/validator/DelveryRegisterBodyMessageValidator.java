/*
 * Checks a delivery-registration parameter set for its escrow and invoice fields, and throws
 * ServiceException at the first rule that fails. The checks run in a fixed order: EscrowAuthType
 * (VC01), EscrowAuthNumber (VC02), then DeliveryNumberUseYn (VC03). Only when DeliveryNumberUseYn
 * is exactly "N" is a non-empty DeliveryNumber rejected (VC04). When app logging is enabled, each
 * failure's message is first written with writeLog and then thrown.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.lang.StringUtils;

public class DelveryRegisterBodyMessageValidator  implements BodyMessageValidator{

    @Override
    public void validate(ParameterSet<String, String> paramSet) throws ServiceException {

        // StringUtils.isEmpty counts both an absent key (null) and "" as missing, but a
        // whitespace-only value such as " " passes.
        if (StringUtils.isEmpty(paramSet.getParameter("EscrowAuthType"))) {
            if (LogMode.isAppLogable()) {
                AppLogJournal.getInstance().writeLog("에스크로 인증구분 미설정 오류입니다.");
            }
            throw new ServiceException("VC01",
                    "에스크로 인증구분 미설정 오류입니다.");
        }
        else if (StringUtils.isEmpty(paramSet.getParameter("EscrowAuthNumber"))) {
            if (LogMode.isAppLogable()) {
                AppLogJournal.getInstance().writeLog("에스크로 인증번호 미설정 오류입니다.");
            }
            throw new ServiceException("VC02",
                    "에스크로 인증번호 미설정 오류입니다.");
        }
        else if (StringUtils.isEmpty(paramSet.getParameter("DeliveryNumberUseYn"))) {
            if (LogMode.isAppLogable()) {
                AppLogJournal.getInstance().writeLog("송장번호사용여부 미설정 오류입니다.");
            }
            throw new ServiceException("VC03",
                    "송장번호사용여부 미설정 오류입니다.");
        }
        else if("N".equals(paramSet.getParameter("DeliveryNumberUseYn"))){
            // Any other DeliveryNumberUseYn value, for example "Y" or a lowercase "n", skips this
            // branch, so DeliveryNumber is neither required nor examined then.
            if(StringUtils.isNotEmpty(paramSet.getParameter("DeliveryNumber"))) {
                    if (LogMode.isAppLogable()) {
                        AppLogJournal.getInstance().writeLog("송장번호미사용(N)일 때 DeliveryNumber 값은 설정되지 않아야 합니다");
                    }
                    throw new ServiceException("VC04",
                            "송장번호미사용(N)일 때 DeliveryNumber 값은 설정되지 않아야 합니다");
            }
        }
    }
}
