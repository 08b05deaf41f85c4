/*
 * Contract for turning a received WebMessageDTO into a string ParameterSet, with ServiceException
 * as the declared failure path.
 */
package kr.co.dranodex.adapter.global.client.param;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;

public interface WebParamGather {

	public ParameterSet<String, String> GatherString(WebMessageDTO webMessageDTO) throws ServiceException;

}
