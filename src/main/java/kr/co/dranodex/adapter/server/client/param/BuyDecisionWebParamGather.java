/*
 * Ignores the request and returns a new empty WebMessageDTO, so callers get a non-null set with no
 * forwarded fields.
 */
package kr.co.dranodex.adapter.server.client.param;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;

public class BuyDecisionWebParamGather implements WebParamGather{

	public BuyDecisionWebParamGather(){}
	
	@Override
	public ParameterSet<String, String> GatherString(WebMessageDTO webMessageDTO) throws ServiceException {
		WebMessageDTO webParam = new WebMessageDTO();
		return webParam;
	}

}
