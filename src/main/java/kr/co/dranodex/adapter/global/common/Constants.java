/*
 * Shared setting keys, header field offsets, timeouts and fixed values, held as static constants.
 * The class is abstract, so it cannot be instantiated directly.
 */
package kr.co.dranodex.adapter.global.common;

public abstract class Constants {
	
	// 설정 키
	public static final String SMILEPAY_DOMAIN_NAME = "SMILEPAY_DOMAIN_NAME";
	public static final String SMILEPAY_ADAPTOR_LISTEN_PORT = "SMILEPAY_ADAPTOR_LISTEN_PORT";
	
	/**
	 * Proxy setting keys, where each value is the key's own name, like the other setting keys
	 * here.
	 */
	public static final String SMILEPAY_PROXY_HOST = "SMILEPAY_PROXY_HOST";
	public static final String SMILEPAY_PROXY_PORT = "SMILEPAY_PROXY_PORT";
	public static final String SMILEPAY_PROXY_USERNAME = "SMILEPAY_PROXY_USERNAME";
	public static final String SMILEPAY_PROXY_USERPASSWD = "SMILEPAY_PROXY_USERPASSWD";
	public static final String SMILEPAY_USE_SYSTEM_PROPERTY = "SMILEPAY_USE_SYSTEM_PROPERTY";

	// 전문헤더 필드 (length / encKeyIdx / encCode / prefix)
	public static final int LENGTH_START_POS = 6;
	public static final int LENGTH_END_POS = 10;
	public static final int LENGTH_MSG_SIZE = 4;
	
	public static final int ENC_KEY_IDX_START_POS = 3;
	public static final int ENC_KEY_IDX_SIZE = 2;
	
	public static final int ENC_CODE_START_POS = 5;
	public static final int ENC_CODE_SIZE = 1;
	
	/**
	 * The four header fields cover the first ten characters: prefix 0-2, key index 3-4, code 5 and
	 * length 6-9. LENGTH_END_POS is exclusive, so 10 - 6 gives LENGTH_MSG_SIZE, which is 4.
	 */
	public static final int PREFIX_START_POS = 0;
	public static final int PREFIX_SIZE = 3;
	
	/**
	 * Same text as the S999 entry in ErrorMessagesMap, and the fallback that getErrorMessage
	 * returns for codes it does not hold.
	 */
	public static final String ETC_ERROR_MESSAGE = "기타오류가 발생하였습니다.";
	
	/**
	 * Holds the name of a setting key, while CONNECT_TIMEOUT below holds the numeric value itself.
	 */
	public static final String SOCKET_SO_TIMEOUT = "SOCKET_SO_TIMEOUT";
	public static final int CONNECT_TIMEOUT = 1000;

	// 업무 로그 관련
	public static final String APP_LOG = "APP_LOG";
	public static final String SMILEPAY_LOG_HOME = "SMILEPAY_LOG_HOME";
	/**
	 * Placeholder form, with the ${...} wrapper kept inside the string.
	 */
	public static final String LOG_DIRECTORY_CONF_NAME = "${smilepay.log.dir}";
	
	
	// 키 값 필드
	public static final String PREFIX = "PREFIX";
	public static final String ENC_KEY_IDX = "ENC_KEY_IDX";
	public static final String ENC_CODE = "ENC_CODE";
	public static final String T_LENGTH = "T_LENGTH";
	public static final String T_VERSION = "T_VERSION";
	public static final String MOD_VERSION = "MOD_VERSION";
	public static final String TELEGRAM_CODE = "TELEGRAM_CODE";
	public static final String RESP_CODE = "RESP_CODE";
	public static final String RESP_MSG = "RESP_MSG";
	public static final String MID = "MID";
	public static final String TRANS_DTTM = "TRANS_DTTM";	// 거래일시
	public static final String M_REF_NO = "M_REF_NO";
	public static final String CHANNEL_TYPE = "CHANNEL_TYPE";
	public static final String FILLER = "FILLER";
	public static final String CC_TYPE = "CC_TYPE"; // 거래소 구분
	/**
	 * The only constant in this key block whose value is a field value rather than its own name.
	 */
	public static final String CC_TYPE_VALUE = "9";
	
}
