/*
 * Marker type for body validators, adding nothing to ParameterSetValidator.
 */
package kr.co.dranodex.adapter.server.validator;

public interface BodyMessageValidator extends ParameterSetValidator {

}
