/*
 * Body validator that accepts every parameter set; validate performs no check and never throws.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;

public class AccountBodyMessageValidator implements BodyMessageValidator {

	
	@Override
	public void validate(ParameterSet<String, String> paramSet)	throws ServiceException {
		// 검증 항목 없음
		
	}

}
