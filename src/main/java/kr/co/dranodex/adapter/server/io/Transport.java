package kr.co.dranodex.adapter.server.io;

import kr.co.dranodex.adapter.server.exception.ServiceException;

/**
 * 어댑터로 Request Msg 전송 요청처리
 *
 */
public interface Transport {
	/**
	 * 요청메시지를 전송하고, 수신된 응답및 에러메시지를 리턴한다.
	 */
	byte[] doTrx(final String msg, final String encoding) throws ServiceException;
	
	/**
	 * 요청메시지를 전송하고, 수신된 응답및 에러메시지를 리턴한다.
	 */
	byte[] doTrx(final String msg) throws ServiceException;
	
	/**
	 * 요청메시지를 전송하고, 수신된 응답및 에러메시지를 리턴한다.
	 */
	byte[] doTrx(final byte[] msg) throws ServiceException;

	/**
	 * 요청메시지를 전송하고, 수신된 응답및 에러메시지를 리턴한다.
	 */
	byte[] doTrx(final byte[] msg, final String encoding) throws ServiceException;
	
}
