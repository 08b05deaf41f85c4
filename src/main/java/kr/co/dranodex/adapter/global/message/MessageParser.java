package kr.co.dranodex.adapter.global.message;

import kr.co.dranodex.adapter.server.exception.ServiceException;

public interface MessageParser<R,I> {
	
	R parseMessage(I message) throws ServiceException;
}
