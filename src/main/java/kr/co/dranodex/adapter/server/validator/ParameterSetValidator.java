/*
 * Contract for validators that inspect a string-keyed parameter set: a normal return means it
 * passed, and a thrown ServiceException carries the failing rule's code and message.
 */
package kr.co.dranodex.adapter.server.validator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;

public interface ParameterSetValidator {

    void validate(ParameterSet<String, String> paramSet) throws ServiceException;
}
