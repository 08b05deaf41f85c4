/*
 * Fulfils the BodyMessageValidator contract with no checks, so any parameter set, including an
 * empty one, passes and no ServiceException is thrown.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;

public class DanalBodyMessageValidator implements BodyMessageValidator{
	/**
	 * @see kr.co.dranodex.adapter.server.validator.BodyMessageValidator#validate(kr.co.dranodex.adapter.server.client.dto.ParameterSet)
	 */
	@Override
	public void validate(ParameterSet<String, String> parameterSet) throws ServiceException {
		// no body checks for this service
	}

}
