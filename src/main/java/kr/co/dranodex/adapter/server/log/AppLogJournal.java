/*
 * Writes application log lines through one shared Log4j logger from LogUtil, with the stored pid
 * string put in front of each message. The setters hold the path, level mode, pattern type,
 * file-check flag and charset, and configure passes them all to LogUtil.getLogger, so set them
 * first. Each log method writes only while LogMode's flag is on.
 */
package kr.co.dranodex.adapter.server.log;

import org.apache.log4j.Logger;

public class AppLogJournal implements LogJournal<String> {

    /**
     * Created on first use inside a class lock, so every caller shares one set of settings.
     */
    private static AppLogJournal instance;
	
    private String appLogPath;
    private String appLogPatternType = "";
    private String appLogFileCheck = "";
    private String appLogMode = "";
    private String appPid = "";		//로그 메시지 앞에 붙는 값
    private String CharSet = "";
    
    private Logger logger;		//Log4j 로거...
	
    private AppLogJournal(){
    }
    
	public static AppLogJournal getInstance(){
		synchronized (AppLogJournal.class) {
			if(instance == null) instance = new AppLogJournal();	
		}
		return instance;
	}	
    
	/**
	 * Calls configure only while no logger is set yet.
	 */
	public synchronized void initailize(){
		// Later calls keep the first logger even after setters change; calling configure directly
		// asks LogUtil again.
		if(logger == null) configure();
	}
	

	public void configure(){
		try{
			// On failure the stack trace is printed and logger keeps its old value, which is null
			// if nothing has been configured yet.
			this.logger = LogUtil.getLogger(appLogPath, appLogMode, appLogPatternType, appLogFileCheck, CharSet);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setLogDirectoryPath(String logPath){
        this.appLogPath =logPath;
	}
	
	public void setLogPatternType(String logPatternType){	//일별/시간별 타입
        this.appLogPatternType = logPatternType;
	}
	
	public void setLogFileCheck(String logFileCheck){	//로그 파일 존재 여부 체크
        this.appLogFileCheck = logFileCheck;
	}

  public void setLogMode(String logMode){
  	  this.appLogMode = logMode;
  }
  	
  public void setAppPid(String pid){
  	  appPid = pid;
  }
  
  public void setCharSet(String CharSet){
	  // A null or empty charset falls back to EUC-KR.
	  if("".equals(CharSet) || CharSet == null){
		  this.CharSet="EUC-KR";
	  }else{
		  this.CharSet=CharSet;
	  }
  }
    
	public void writeLog(String message) {
       // The prefix is added with no separator, so pid "[7]" and "start" give "[7]start".
       message = appPid+message;	
       if(LogMode.isAppLogable())this.logger.info(message);
	}
	
	public void debugLog(String message) {
       message = appPid+message;	
       if(LogMode.isAppLogable())this.logger.debug(message);
	}
	
	public void errorLog(String message) {
       message = appPid+message;	
       if(LogMode.isAppLogable())this.logger.error(message);
	}
	
	public void errorLog(String message, Throwable t) {
		message = appPid+message;	
		if(LogMode.isAppLogable())this.logger.error(message,t);
	}
	
	public void warnLog(String message) {
		message = appPid+message;	
		if(LogMode.isAppLogable())this.logger.warn(message);
	}

}
