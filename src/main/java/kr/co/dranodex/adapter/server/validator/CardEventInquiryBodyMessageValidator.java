/*
 * validate performs no checks and never throws, so any parameter set passes, even one with no
 * entries.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;

public class CardEventInquiryBodyMessageValidator implements BodyMessageValidator {

	@Override
	public void validate(ParameterSet<String, String> parameterSet) throws ServiceException {
		// 필수항목이 없다.

	}

}
