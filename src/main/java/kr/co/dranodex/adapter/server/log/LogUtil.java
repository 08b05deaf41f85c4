package kr.co.dranodex.adapter.server.log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Layout;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

public class LogUtil {

	/**
	 * Each line reads as bracketed timestamp, level padded to six chars, then the message.
	 */
	private static final Layout layout = new PatternLayout("[%d{yy-MM-dd HH:mm:ss.SSS}]%6p %m%n");  //로그 출력 패턴 설정

	private static FileAppender appender;
    private static Logger logger;

    private static final String SMILEPAY_LOG_SEVERITY = "DEBUG";							// 적용할 로그 레벨
    private static final String SMILEPAY_LOG_ROOT = "/payprod/jeus6/logs/T_PG/T_PG_container9";						// 로그 저장 서버 루트 디렉토리
    
	public static final String LOG_PATTERN_FORMAT_HOUR = "yyyyMMdd_HH";
	public static final String LOG_PATTERN_FORMAT_DAY = "yyyyMMdd";
	public static final String LOG_FILE_CHECK_Y = "Y";
	public static final String LOG_FILE_CHECK_N = "N";
    
    public static final String LOG_MODE_ALL = "ALL";
    public static final String LOG_MODE_INFO = "INFO";		//기본 정보
    public static final String LOG_MODE_DEBUG = "DEBUG";	//디버깅시
    public static final String LOG_MODE_WARN = "WARN";		//경고
    public static final String LOG_MODE_ERROR = "ERROR";	//에러
    
    private static final String LOG_MODE_BASIC = "INFO";

    /**
     * 
     * 	getLogger(String verName, String logPatternType, String CharSet)
     * 	고정된 로그 루트 디렉토리에 DEBUG 레벨로 로그를 쌓는다.
     * 
     * @param verName 로그 파일명에 붙임
     * @param logPatternType
     * @param CharSet
     */
    public synchronized static Logger getLogger(String verName, String logPatternType, String CharSet) {

        String filename = "";
        String LOG_DATE_FORMAT = LOG_PATTERN_FORMAT_DAY;

		if(LOG_PATTERN_FORMAT_HOUR.equals(logPatternType)) {
			LOG_DATE_FORMAT = LOG_PATTERN_FORMAT_HOUR;
		}

        // Log4j returns the same Logger per name, so the appender named verName marks an already
        // set-up logger.
        logger = Logger.getLogger(verName);  //첫번째 로그 핸들
        appender = (FileAppender)logger.getAppender(verName);

        try{    //파일이 존재 할 경우 date 비교후 로그 핸들

        
	        if (appender == null) {  //처음... 첫번째... 로그파일 핸들부분

	        	filename = SMILEPAY_LOG_ROOT + "/log/" + verName + "_" + getDateString(LOG_DATE_FORMAT) + ".log";
	        	appender = new FileAppender(layout, filename);
	
	            appender.setName(verName);  //key
	            appender.setEncoding(CharSet);
	            appender.activateOptions();
	        
	            logger.addAppender(appender);   //appender 추가
	            logger.setLevel(Level.toLevel(SMILEPAY_LOG_SEVERITY));
	
	      } else if(!appender.getFile().endsWith(getDateString(LOG_DATE_FORMAT) + ".log") ) {  //로그파일 Write Check... 로그가 해당 파일에 Write 되고있냐?
	
	    		filename = SMILEPAY_LOG_ROOT + "/log/" + verName + "_" + getDateString(LOG_DATE_FORMAT) + ".log";
				
	            // The old appender is removed and closed once the day or hour has changed.
	            logger.removeAppender(verName);  //한번 Remove한담에 add... 나중에 로직 개선 하도록 하자...
	            appender.close();
	            appender = new FileAppender(layout, filename);
	            appender.setEncoding(CharSet);
	            appender.activateOptions();
	            appender.setName(verName);
	
	            logger.addAppender(appender); //appender 추가
	            logger.setLevel(Level.toLevel(SMILEPAY_LOG_SEVERITY));
	        }
        }catch(Exception e) {
        	e.printStackTrace();
        }    
        return logger;
    }

    /**
     * 
     * 	getLogger(String logPath, String logMode, String logPatternType, String logFileCheck, String CharSet)
     * 	유연하게 로그관리 [로그레벨/패턴/로그의 위치 등등]
     * 
     * @param logPath 로그 디렉토리 경로 (마지막 경로명을 로그 파일명에 붙임)
     * @param logMode (DEBUG/ERROR/INFO....)
     * @param logPatternType (하루에 한번로그/매시간별로그)
     * @param logFileCheck [Y/N] Y이면 현재 로그 파일이 존재하는지로 체크
     * @param CharSet
     */
    public synchronized static Logger getLogger(String logPath, String logMode, String logPatternType, String logFileCheck, String CharSet) {

        String filename = "";
        String verName ="";
        
        String LOG_DATE_FORMAT = LOG_PATTERN_FORMAT_DAY;
        
		if(LOG_PATTERN_FORMAT_HOUR.equals(logPatternType)) {
			LOG_DATE_FORMAT = LOG_PATTERN_FORMAT_HOUR;
		}
		
        String  LOG_FILE_CHECK = LOG_FILE_CHECK_N;
        
        if(LOG_FILE_CHECK_Y.equals(logFileCheck)) {
				LOG_FILE_CHECK = LOG_FILE_CHECK_Y;
        }
        
        try{
        	// The last path segment names both the logger and the file, e.g. /logs/app gives
        	// /logs/app/app_20240101.log; a trailing slash yields an empty name.
        	int idx = logPath.lastIndexOf("/");

        	verName = logPath.substring(idx+1,logPath.length());
        		
        }catch (Exception e) {
        	System.out.println("SMILEPAY_LOG_HOME \u5360\uc2f8\uae4d\uc619 \u5360\uc3d9\uc619\u5360\uc3d9\uc619 \u5360\uc3d9\uc619\u5360\uc3d9\uc619 [/\u5360\uc3d9\uc619\u5360\uc370\ub9ac/\u5360\uc3d9\uc619\u5360\uc2f9\uba8c\uc619 \u5360\uc3d9\uc619\u5360\uc3d9\uc619 \u5360\uc3d9\uc619\u5360\ufffd\u5360\uc2ed\uc6b8\uc619]"); 
        	e.printStackTrace();
        }
        
        logger = Logger.getLogger(verName);  //첫번째 로그 핸들
        appender = (FileAppender)logger.getAppender(verName);
        
        try {
	        	
	        	// Date is day or hour depending on logPatternType; any value other than the hour
	        	// format means daily.
	        	filename = logPath +"/"+verName+"_"+getDateString(LOG_DATE_FORMAT)+".log";	
	      
	        	if (appender == null) {
	            	appender = new FileAppender(layout, filename);
	            	appender.setName(verName);
	        		
	            	appender.setEncoding(CharSet);
	            	appender.activateOptions();
		            
		            logger.addAppender(appender);   //appender 추가

		            // Level.toLevel falls back to DEBUG for an unknown logMode.
		            logger.setLevel(Level.toLevel(logMode)); 
		      } else if(LOG_FILE_CHECK_Y.equals(LOG_FILE_CHECK)) {  //로그파일 Write Check... 로그가 해당 파일에 Write 되고있냐?
    				File file = new File(filename);
					if(file.exists()) {
				    	logger.setLevel(Level.toLevel(logMode)); 
					}else{
						logger.removeAppender(verName);
		        		// Closed after removal so the old file handle is released before the new
		        		// appender opens.
		        		appender.close(); 
		        		
		        		appender = new FileAppender(layout, filename);
		            	appender.setName(verName);
		            	
		            	appender.setEncoding(CharSet);
		            	appender.activateOptions();
			            
			            logger.addAppender(appender); //appender 추가
		            	logger.setLevel(Level.toLevel(logMode)); 				}
					
		      }else if(appender.getFile().endsWith(getDateString(LOG_DATE_FORMAT) + ".log") ) {  //로그파일 Write Check... 로그가 해당 파일에 Write 되고있냐?
		        	logger.setLevel(Level.toLevel(logMode));	 
		      }else{
	
					logger.removeAppender(verName);
		    		appender.close(); 
		    		
		    		appender = new FileAppender(layout, filename);
	            	appender.setName(verName);
		            appender.setEncoding(CharSet);
		            appender.activateOptions();
		            
		            logger.addAppender(appender); //appender 추가
		            logger.setLevel(Level.toLevel(logMode)); 
		        }
        } catch(Exception e) {
        	e.printStackTrace();
        }
        
        return logger;
    }

    public static String getDateString(String sFormat){       //날짜... GET
        try{
            SimpleDateFormat sdf = new SimpleDateFormat(sFormat);
            // "KST" is not a standard zone ID; Java may treat it as GMT, so check the offset
            // before relying on it.
            Calendar cToday = Calendar.getInstance(TimeZone.getTimeZone("KST"));
            String sToday = sdf.format(cToday.getTime());
            return sToday;
        }
        catch(Exception e){
        	e.printStackTrace();
            // Returns empty on a bad format, giving a file name with nothing after the underscore.
            return "";
        }
    }

}
