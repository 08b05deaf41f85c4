/*
 * Maps every code in ErrorCodes to a fixed message, filled once by the static block when the class
 * loads. Lookups for an unknown non-null code do not fail, because getErrorMessage falls back to
 * Constants.ETC_ERROR_MESSAGE.
 */
package kr.co.dranodex.adapter.global.common;

import java.util.Hashtable;

public abstract class ErrorMessagesMap {

	private static final Hashtable<String, String> errorMap = new Hashtable<String, String>();
	
	static {
		errorMap.put(ErrorCodes.S999, "기타오류가 발생하였습니다.");
		errorMap.put(ErrorCodes.T101, "수신메시지 인코딩 중오류 TYPE 1.");
		errorMap.put(ErrorCodes.T102, "수신메시지 인코딩 중오류 TYPE 2.");
		errorMap.put(ErrorCodes.T103, "요청전문 템플릿이 존재하지 않습니다.");
		errorMap.put(ErrorCodes.T104, "인코딩 중 예외가 발생하였습니다.");
		errorMap.put(ErrorCodes.T105, "응답전문 템플릿이 존재하지 않습니다.");
		errorMap.put(ErrorCodes.T106, "수신 데이터 파싱 중 예외가 발생하였습니다.");
		errorMap.put(ErrorCodes.T107, "요청 전문의 헤더부 생성 중 오류가 발생하였습니다.");
		errorMap.put(ErrorCodes.T108, "요청 전문의 바디부 생성 중 오류가 발생하였습니다.");
		errorMap.put(ErrorCodes.T109, "no read data");
		errorMap.put(ErrorCodes.T110, "전문PREFIX 오류");
		errorMap.put(ErrorCodes.T111, "내용이 없는 전문 입니다.");
		
		errorMap.put(ErrorCodes.X101, "서버 도메인명이 잘못 설정되었습니다.");
		errorMap.put(ErrorCodes.X102, "서버로 소켓 연결 중 오류가 발생하였습니다.");
		errorMap.put(ErrorCodes.X103, "전문 송신 부에서 에러가 발생 했습니다.");
		errorMap.put(ErrorCodes.X104, "송신메시지 문자변환 중 예외가 발생하였습니다.");
		errorMap.put(ErrorCodes.X105, "전문 수신 중 오류가 발생하였습니다.");
		errorMap.put(ErrorCodes.X106, "전문 송신 중 예외가 발생하였습니다.");
		
		errorMap.put(ErrorCodes.C101, "암호화 중 오류가 발생하였습니다.");
	}
	
	/**
	 * Passing null throws NullPointerException, because Hashtable rejects null keys.
	 */
	public static boolean containsErrorCode(String errorCode) {
		return errorMap.containsKey(errorCode);
	}
	
	public static String getErrorMessage(String errorCode) {
		// For example, "T110" returns the message stored for it, while an unregistered code such
		// as "Z000" returns the general error text.
		if (errorMap.containsKey(errorCode)) {
			return errorMap.get(errorCode);
		} else {
			return Constants.ETC_ERROR_MESSAGE;
		}
	}
}
