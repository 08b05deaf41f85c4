package kr.co.dranodex.adapter.server.service;

import kr.co.dranodex.adapter.server.exception.ServiceException;

public interface Service<R, I> {
	R service(I inParam) throws ServiceException;
}
