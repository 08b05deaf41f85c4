package kr.co.dranodex.adapter.global.io;

import kr.co.dranodex.adapter.server.exception.ServiceException;

/**
 * 분석 결과에 따른 전문 처리 인터페이스 클래스
 *
 * @param <R> Response SIGN 데이터타입
 * @param <I> Request SIGN 데이터타입
 */
public interface Sendable<R, I> {
    /**
     *
     * @param in           요청데이터 - SIGN 전문
     * @return             응답데이터 - SIGN 전문
     * @throws ServiceException
     */
	R send(I in) throws ServiceException;
}
