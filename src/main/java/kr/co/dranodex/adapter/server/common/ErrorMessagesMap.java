/*
 * Translates error codes from ErrorCodes into Korean messages for callers. A static initializer
 * fills one shared Hashtable once, when the class loads, and afterwards the table is only read.
 * containsErrorCode tests whether a code was registered, and getErrorMessage returns the
 * registered text or, for any other code, the same generic message that S999 carries. Because the
 * table is private and Hashtable methods are synchronized, concurrent lookups only read it.
 */
package kr.co.dranodex.adapter.server.common;

import java.util.Hashtable;

public abstract class ErrorMessagesMap {
	
	/**
	 * Keys are ErrorCodes values. Hashtable rejects null keys, so passing null to either lookup
	 * method throws NullPointerException instead of returning false or the fallback.
	 */
	private static final Hashtable<String, String> errorMap = 
    		new Hashtable<String, String>();
    static {
    	// This S999 text is repeated literally as the fallback in getErrorMessage; changing one
    	// without the other makes unknown codes and S999 read differently.
    	errorMap.put(ErrorCodes.S999, "기타오류가 발생하였습니다.");
        errorMap.put(ErrorCodes.S001, "요청템플릿이 존재하지 않습니다.");
        errorMap.put(ErrorCodes.S002, "응답템플릿이 존재하지 않습니다.");
        
        errorMap.put(ErrorCodes.T001, "수신메시지 인코딩 중 예외가 발생하였습니다.");
        errorMap.put(ErrorCodes.T002, "비정상적인 수신 전문입니다.");
        errorMap.put(ErrorCodes.T003, "수신데이터 파싱 중 예외가 발생하였습니다.");
        errorMap.put(ErrorCodes.T004, "요청 전문의 헤더부 생성 중 오류가 발생하였습니다.");
        errorMap.put(ErrorCodes.T005, "요청 전문의 바디부 생성 중 오류가 발생하였습니다.");
        errorMap.put(ErrorCodes.T006, "송신메시지 인코딩 중 예외가 발생하였습니다.");
        errorMap.put(ErrorCodes.T007, "인코딩 예외가 발생하였습니다.");

        errorMap.put(ErrorCodes.X001, "서버 도메인명이 잘못 설정되었습니다.");
        errorMap.put(ErrorCodes.X002, "서버로 소켓 연결 중 오류가 발생하였습니다.");
        errorMap.put(ErrorCodes.X003, "전문 수신 중 오류가 발생하였습니다.");
        errorMap.put(ErrorCodes.X004, "전문 송신 중 오류가 발생하였습니다.");

        errorMap.put(ErrorCodes.V005, "지원하지 않는 지불수단입니다.");
        
        
        errorMap.put(ErrorCodes.V101, "암호화 플래그 미설정 오류입니다.");
        errorMap.put(ErrorCodes.V102, "서비스모드를 설정하지 않았습니다.");
        errorMap.put(ErrorCodes.V103, "지불수단을 설정하지 않았습니다.");
        errorMap.put(ErrorCodes.V104, "상품개수 미설정 오류입니다.");
        errorMap.put(ErrorCodes.V201, "상점ID 미설정 오류입니다.");
        errorMap.put(ErrorCodes.V202, "LicenseKey 미설정 오류입니다.");
        errorMap.put(ErrorCodes.V203, "통화구분 미설정 오류입니다.");
        errorMap.put(ErrorCodes.V205, "MallIP 미설정 오류입니다.");
        errorMap.put(ErrorCodes.V301, "구매자이름 미설정 오류입니다.");
        errorMap.put(ErrorCodes.V303, "구매자연락처 미설정 오류입니다.");
        errorMap.put(ErrorCodes.V304, "구매자메일주소 미설정 오류입니다.");
        errorMap.put(ErrorCodes.V401, "상품명 미설정 오류입니다.");
        errorMap.put(ErrorCodes.V402, "상품금액 미설정 오류입니다.");
        errorMap.put(ErrorCodes.V501, "카드형태 미설정 오류입니다.");
        errorMap.put(ErrorCodes.V503, "카드코드 미설정 오류입니다.");
        errorMap.put(ErrorCodes.V505, "카드무이자여부 미설정 오류입니다.");
        errorMap.put(ErrorCodes.V506, "카드인증구분 미설정 오류입니다.");
        errorMap.put(ErrorCodes.V507, "카드형태 설정 오류입니다.");
        errorMap.put(ErrorCodes.V508, "카드형태 허용하지 않는 값을 설정하였습니다.");
        errorMap.put(ErrorCodes.V510, "유효기간 미설정 오류입니다.");
        errorMap.put(ErrorCodes.V511, "유효기간 허용하지 않는 값을 설정하였습니다.");
        errorMap.put(ErrorCodes.V512, "유효기간의 월 형태가 잘못 설정되었습니다.");
        errorMap.put(ErrorCodes.V513, "카드 비밀번호 미입력 오류입니다.");
        errorMap.put(ErrorCodes.V602, "금융결제원 암호화 데이터 미설정 오류입니다.");
        errorMap.put(ErrorCodes.V701, "가상계좌입금만료일 미설정 오류입니다.");
    
        // VA entries report missing fields for transaction key, carrier, SMS approval number,
        // company TID, phone number and related identifiers.
        errorMap.put(ErrorCodes.VA01, "거래KEY 미설정 오류입니다.");
        errorMap.put(ErrorCodes.VA02, "이통사구분 미설정 오류입니다.");
        errorMap.put(ErrorCodes.VA03, "SMS승인번호 미설정 오류입니다.");
        errorMap.put(ErrorCodes.VA04, "업체TID 미설정 오류입니다.");
        errorMap.put(ErrorCodes.VA05, "휴대폰번호 미설정 오류입니다.");
        
        errorMap.put(ErrorCodes.VA09, "고객고유번호(주민번호,사업자번호) 미설정 오류입니다.");
        errorMap.put(ErrorCodes.VA10, "ENCODE 업체TID 미설정 오류입니다.");
        errorMap.put(ErrorCodes.VA11, "상품구분코드 미설정 오류입니다.");
        errorMap.put(ErrorCodes.VA12, "모빌PhoneID 미설정 오류입니다.");
        errorMap.put(ErrorCodes.VA13, "모빌RecKey 미설정 오류입니다.");
        
        // These reuse the text of VA02, VA05 and VA09 verbatim, so a caller that only sees the
        // message cannot tell the VA and VB codes apart.
        errorMap.put(ErrorCodes.VB02, "이통사구분 미설정 오류입니다.");
        errorMap.put(ErrorCodes.VB05, "휴대폰번호 미설정 오류입니다.");
        errorMap.put(ErrorCodes.VB09, "고객고유번호(주민번호,사업자번호) 미설정 오류입니다.");
        errorMap.put(ErrorCodes.VB10, "고객 IP 미설정 오류입니다.");
        
        errorMap.put(ErrorCodes.VC01, "거래TID 미설정 오류입니다.");
        errorMap.put(ErrorCodes.VC02, "운송장번호 미설정 오류입니다.");
        errorMap.put(ErrorCodes.VC03, "등록자명 미설정 오류입니다.");
        errorMap.put(ErrorCodes.VC04, "MID 미설정 오류입니다.");
        errorMap.put(ErrorCodes.VC05, "고객고유번호 미입력 오류입니다.");    
        
        // 취소입력시
        errorMap.put(ErrorCodes.V801, "취소금액 미설정 오류입니다.");
        errorMap.put(ErrorCodes.V802, "취소사유 미설정 오류입니다.");

        // Nothing is registered for V901 to V903, although they are declared in ErrorCodes.
        errorMap.put(ErrorCodes.C001, "암호화 중 오류가 발생하였습니다.");
        errorMap.put(ErrorCodes.C002, "EncryptData 값이 올바르지 않습니다.");
    }
	
    /**
     * 형식 : [에러코드명]
     * @param errorCode
     * @return boolean
     */
    public static boolean containsErrorCode(String errorCode){
		// True only for codes put in the static block; for example V901 yields false even though
		// ErrorCodes declares it.
		return errorMap.containsKey(errorCode);
	}

	/**
	 * 형식 : [에러코드명]
	 * @param errorCode
	 * @return String
	 */
	public static String getErrorMessage(String errorCode){
		// The key check and the get are two separate calls, but since the table is filled only
		// during class loading, a key found here is still present for the get. Example: "T002"
		// returns its "abnormal received message" text, while an unregistered "Z000" falls
		// through.
		if (errorMap.containsKey(errorCode)) {
			return errorMap.get(errorCode);
		} else {
			// Unregistered codes get the same string as S999, so the returned message cannot show
			// whether the code itself was known.
			return "기타오류가 발생하였습니다.";

		}
	}

	
}
