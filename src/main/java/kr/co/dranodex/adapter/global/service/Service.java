package kr.co.dranodex.adapter.global.service;

import kr.co.dranodex.adapter.server.exception.ServiceException;

/**
 * 서비스 인터페이스로 입력값 I를 받아  R로 결과를 출력하는 형태로 서비스 프로세서를 진행합니다.
 *
 * @param <I> Input Parameter Type
 * @param <R> Output Result Type
 */
public interface Service<R, I> {

	/**
	 * 서비스 프로세스를 진행하기 위한 메소드를 선언합니다.
	 * @param inParam
	 * @return
	 * @throws ServiceException
	 */
	public R service(I inParam) throws ServiceException;

}
