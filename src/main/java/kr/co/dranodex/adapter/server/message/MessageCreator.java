/*
 * Contract for building a message of type R from input data of type I.
 */
package kr.co.dranodex.adapter.server.message;

import kr.co.dranodex.adapter.server.exception.ServiceException;

public interface MessageCreator<R, I> {

    public R createMessage(I initDataStructure) throws ServiceException;
}
