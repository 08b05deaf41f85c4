package kr.co.dranodex.adapter.global.message;

import kr.co.dranodex.adapter.server.exception.ServiceException;

/**
 * Builds a message of type R from input of type I.
 */
public interface MessageCreator<R,I> {
	
	R createMessage(I data) throws ServiceException;
}
