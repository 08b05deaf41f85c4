/*
 * Body validator whose validate does nothing, so any parameter set, including one with no fields,
 * passes unchanged.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;

public class GetTidBodyMessageValidator implements BodyMessageValidator {
	@Override
	public void validate(ParameterSet<String, String> paramSet) throws ServiceException {

	}
}
