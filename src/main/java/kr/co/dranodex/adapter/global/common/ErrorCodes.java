package kr.co.dranodex.adapter.global.common;

/**
 * Every code here needs a matching entry in ErrorMessagesMap, or callers get the generic message.
 */
public abstract class ErrorCodes {

	// 서버 공통 에러 코드
	public static final String S999 = "S999";
	
	// 전문 처리 중 에러 코드
	public static final String T101 = "T101";
	public static final String T102 = "T102";
	public static final String T103 = "T103";
	public static final String T104 = "T104";
	public static final String T105 = "T105";
	public static final String T106 = "T106";
	public static final String T107 = "T107";
	public static final String T108 = "T108";
	public static final String T109 = "T109";
	public static final String T110 = "T110";
	public static final String T111 = "T111";
	
	// Socket 통신 중 에러 코드 
	public static final String X101 = "X101";
	public static final String X102 = "X102";
	public static final String X103 = "X103";
	public static final String X104 = "X104";
	public static final String X105 = "X105";
	public static final String X106 = "X106";
	
	// 전문 암/복호화 에러 코드 
	public static final String C101 = "C101";
	
}
