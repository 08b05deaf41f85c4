/*
 * Fills values needed to build a message into a string parameter set, returning that type.
 */
package kr.co.dranodex.adapter.global.message;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.server.exception.ServiceException;

/**
 * 전문 생성에 필요한 값을 설정한다.
 */
public interface MessageValueSetter<T extends ParameterSet<String,String>> {

	T fillValue(T t) throws ServiceException;
}
