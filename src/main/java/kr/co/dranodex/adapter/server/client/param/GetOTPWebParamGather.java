/*
 * Returns an empty parameter set for the OTP path, so this path contributes no fields to the
 * server request.
 */
package kr.co.dranodex.adapter.server.client.param;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;

/**
 * Title		: OTP  Web <==> Server 연동
 */
public class GetOTPWebParamGather implements WebParamGather {
    @Override
    public ParameterSet<String, String> GatherString(
            WebMessageDTO webMessageDTO) throws ServiceException {
        // The webMessageDTO argument is not consulted, and a new empty WebMessageDTO is returned
        // on every call.
        ParameterSet<String, String> webParam = new WebMessageDTO();
        return webParam;
    }

}
