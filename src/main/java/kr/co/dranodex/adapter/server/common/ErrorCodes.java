/*
 * Defines the fixed string codes that identify failures in the adapter server, each constant
 * holding a value identical to its own name so it can be compared, logged or used as a lookup key.
 * ErrorMessagesMap pairs most of these codes with a Korean message. Being abstract and holding
 * only static constants, the class acts as a namespace and is not instantiated.
 */
package kr.co.dranodex.adapter.server.common;

public abstract class ErrorCodes {
	
    /**
     * Per ErrorMessagesMap, S999 is the generic "other error" code and S001/S002 report a missing
     * request or response template.
     */
    public static final String S999 = "S999";
	public static final String S001 = "S001";
	public static final String S002 = "S002";

	/**
	 * T codes cover encoding, parsing and header or body assembly of sent and received messages.
	 */
	public static final String T001 = "T001";
	public static final String T002 = "T002";
	public static final String T003 = "T003";
	public static final String T004 = "T004";
	public static final String T005 = "T005";
	public static final String T006 = "T006";
	public static final String T007 = "T007";

	/**
	 * X codes cover server domain setup, socket connection, and receive or send failures.
	 */
	public static final String X001 = "X001";
	public static final String X002 = "X002";
	public static final String X003 = "X003";
	public static final String X004 = "X004";

	/**
	 * V codes report a required request field that was not set or holds a disallowed value; V005
	 * is an unsupported payment method.
	 */
	public static final String V005 = "V005";

	public static final String V101 = "V101";
	public static final String V102 = "V102";
	public static final String V103 = "V103";
	public static final String V104 = "V104";
	public static final String V201 = "V201";
	public static final String V202 = "V202";
	public static final String V203 = "V203";
	public static final String V205 = "V205";
	public static final String V301 = "V301";
	public static final String V303 = "V303";
	public static final String V304 = "V304";
	public static final String V401 = "V401";
	public static final String V402 = "V402";
	public static final String V501 = "V501";
	public static final String V503 = "V503";
	public static final String V505 = "V505";
	public static final String V506 = "V506";
	public static final String V507 = "V507";
	public static final String V508 = "V508";
	public static final String V510 = "V510";
	public static final String V511 = "V511";
	public static final String V512 = "V512";
	public static final String V513 = "V513";
	public static final String V602 = "V602";
	public static final String V701 = "V701";
	
	
	public static final String VA01 = "VA01";
	public static final String VA02 = "VA02";
	public static final String VA03 = "VA03";
	public static final String VA04 = "VA04";
	public static final String VA05 = "VA05";

	public static final String VA09 = "VA09";
	public static final String VA10 = "VA10";
	public static final String VA11 = "VA11";
	public static final String VA12 = "VA12";
	public static final String VA13 = "VA13";

	/**
	 * VB02, VB05 and VB09 carry the same message text as VA02, VA05 and VA09, so only the code
	 * tells which check raised them.
	 */
	public static final String VB02 = "VB02";
	public static final String VB05 = "VB05";
	public static final String VB09 = "VB09";
	public static final String VB10 = "VB10";

	public static final String VC01 = "VC01";
	public static final String VC02 = "VC02"; // 운송장번호
	public static final String VC03 = "VC03"; // 등록자명
	public static final String VC04 = "VC04"; // MID
	public static final String VC05 = "VC05"; // 고객고유번호
	
	
	/*
	 * 취소관련
	 */
	public static final String V801 = "V801";
	public static final String V802 = "V802";

	/**
	 * V901 to V903 have no entry in ErrorMessagesMap, so containsErrorCode returns false for them
	 * and getErrorMessage gives the generic fallback text.
	 */
	public static final String V901 = "V901";
	public static final String V902 = "V902";
	public static final String V903 = "V903";

	/**
	 * 암호화
	 */
	public static final String C001 = "C001";
	/**
	 * C001 is a failure during encryption itself, while C002 reports that the supplied EncryptData
	 * value was rejected.
	 */
	public static final String C002 = "C002";
}
