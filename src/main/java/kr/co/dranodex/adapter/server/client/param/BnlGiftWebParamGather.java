/*
 * Ignores the incoming message and returns a new, empty parameter set on every call, so this
 * payment type adds no request fields.
 */
package kr.co.dranodex.adapter.server.client.param;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;

public class BnlGiftWebParamGather implements WebParamGather{
	public BnlGiftWebParamGather(){}

	@Override
	public ParameterSet<String, String> GatherString(WebMessageDTO webMessageDTO) throws ServiceException {
		ParameterSet<String, String> webParam = new WebMessageDTO();
		return webParam;
	}
}
