package kr.co.dranodex.adapter.server.message;

import kr.co.dranodex.adapter.server.exception.ServiceException;

public interface MessageParser<R, I> {
		
	/**
	 * 	전문 요청시 전문에 대한 Parse 처리를 수행한다.
	 */
	public R parseMessage(I message) throws ServiceException;
}
