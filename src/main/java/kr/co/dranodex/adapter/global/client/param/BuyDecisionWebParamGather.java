/*
 * WebParamGather implementation that returns a new, empty WebMessageDTO on each call. It does not
 * read the message it is passed, so callers get no parameters back.
 */
package kr.co.dranodex.adapter.global.client.param;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;

public class BuyDecisionWebParamGather implements WebParamGather {

	@Override
	public ParameterSet<String, String> GatherString(WebMessageDTO webMessageDTO) throws ServiceException {
		
		WebMessageDTO webParam = new WebMessageDTO();
		
		return webParam;

	}

}
