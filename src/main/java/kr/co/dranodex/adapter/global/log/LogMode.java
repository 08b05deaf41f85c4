package kr.co.dranodex.adapter.global.log;

/**
 * Process-wide switches that callers check before writing to a journal.
 */
public  abstract class LogMode {

	/**
	 * 로그 설정
	 */
	private volatile static boolean EVENT_LOG_MODE = false;
	/**
	 * Volatile, so an enable call on one thread is seen by readers on other threads. Both modes
	 * start off and, once enabled, are never turned off.
	 */
	private volatile static boolean APP_LOG_MODE = false;
	
	private LogMode(){

	}
	
	/**
	 * 이벤트 로그 상태 반환.
	 */
	public static boolean isEventLogable(){
		return EVENT_LOG_MODE;
	}
	/**
	 * 운영 로그 상태 반환.
	 */
	public static boolean isAppLogable(){
		return APP_LOG_MODE;
	}
	/**
	 * 이벤트 로그 활성화 처리.
	 */
	public static void enableEventLogMode(){
		EVENT_LOG_MODE = true;
	}
	/**
	 * 운영 로그 활성화 처리.
	 */
	public static void enableAppLogMode(){
		APP_LOG_MODE = true;
	}	
}
