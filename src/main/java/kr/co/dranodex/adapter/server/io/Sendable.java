package kr.co.dranodex.adapter.server.io;

import kr.co.dranodex.adapter.server.exception.ServiceException;

public interface Sendable<R,I> {
	R send(final I sendable) throws ServiceException;
}
