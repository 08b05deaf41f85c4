package kr.co.dranodex.adapter.global.io;

import kr.co.dranodex.adapter.server.exception.ServiceException;

/**
 * 분석 결과에 따른 전문 처리 인터페이스 클래스
 * 
 *
 */
public interface Transport {
    
	/**
     *
     * @param req           리퀘유 전문 메시지
     * @param encoding      인코딩
     * @return
     * @throws ServiceException
     */
	byte[] doTrx(String req, String encoding) throws ServiceException;
	

	byte[] doTrx(String reqMsg) throws ServiceException;
   
	
	/**
	 * In IoAdaptorTransport every other overload ends here, after converting the request to bytes.
	 */
	byte[] doTrx(byte[] req) throws ServiceException;

	
	byte[] doTrx(byte[] reqMsg, String encoding) throws ServiceException;


	
}
