/*
 * Returns an empty parameter set for the T-money authentication path, so this path adds no fields
 * to the request.
 */
package kr.co.dranodex.adapter.server.client.param;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;

/**
 * Title		: 티머니 인증  Web <==> Server 연동
 */
public class TMoneyWebParamGather   implements WebParamGather {
	@Override
	public ParameterSet<String, String> GatherString(
			WebMessageDTO webMessageDTO) throws ServiceException {
		// The argument is ignored, and every call hands back a new, empty WebMessageDTO.
		ParameterSet<String, String> webParam = new WebMessageDTO();
		return webParam;
	}

}
