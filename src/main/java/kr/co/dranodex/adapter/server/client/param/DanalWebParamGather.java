/*
 * Supplies an empty parameter set for this payment path, so it adds no fields of its own.
 */
package kr.co.dranodex.adapter.server.client.param;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;

/**
 * Title		: 다날 Web <==> Server 연동
 */

public class DanalWebParamGather implements WebParamGather  {

	@Override
	public ParameterSet<String, String> GatherString(WebMessageDTO webMessageDTO) throws ServiceException {
		// The incoming message is never read; each call returns a new, empty WebMessageDTO.
		ParameterSet<String, String> webParam = new WebMessageDTO();
		return webParam;
	}

}
