/*
 * One switch for application logging across the whole process; the volatile flag starts off and
 * changes show across threads.
 */
package kr.co.dranodex.adapter.server.log;

public abstract class LogMode {
	
	private static volatile boolean APP_LOG_MODE =false;
	
	private LogMode(){};
	
	public static boolean isAppLogable(){
		return APP_LOG_MODE;
	}

	public static void enableAppLogMode(){
		APP_LOG_MODE = true;
	}
	
	public static void disableAppLogMode(){
		APP_LOG_MODE = false;
	}
}
