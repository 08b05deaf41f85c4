/*
 * Sets up a log4j logger named AppJournal from a bundled XML config and writes debug, warn and
 * error lines through it, as a lazily created singleton. The caller sets the directory with
 * setLogDirectoryPath and then calls initailize, which runs configure once. configure reads the
 * config, points the file appender's File param into that directory, and hands the result to
 * log4j. The write methods use the logger that configure stores, so they rely on that order.
 */
package kr.co.dranodex.adapter.global.log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import kr.co.dranodex.adapter.global.common.Constants;

import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;
import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * 일 로그 작성.
 * log4J 기반.
 */
public class AppLogJournal implements LogJournal<String> {
	
	private static AppLogJournal instance;
	private Logger logger;
	private String appLogPath;
	
	private AppLogJournal(){
	}
	
	public static AppLogJournal getInstance(){
		
		// Locks on the class on every call so two first callers cannot each create an instance.
		synchronized (AppLogJournal.class) {
			if(instance == null){
				instance = new AppLogJournal();
			}
		}
		return instance;
	}
	
	public synchronized void initailize(){

		// Guarded by the method lock, so concurrent first calls configure log4j once; calling
		// configure directly skips this check.
		if(logger == null){
			configure();
		}
	}
	/**
	 * log4j를 초기화 한다.
	 */
	public void configure(){
		
		SAXReader reader = null;
		InputStream is = null;
		ByteArrayInputStream bis = null;
		
		try {

			reader = new SAXReader();
			is = AppLogJournal.class.getResourceAsStream("/kr/co/dranodex/adapter/global/log/app_log4j.xml");
			
			Document log4jDocument = reader.read(is);

			Element rootElement = log4jDocument.getRootElement();

			Node logFilePathNode = rootElement.selectSingleNode("/log4j:configuration/appender[@name='SMILEPAY_FILE']/param[@name='File']");

			Element logFileElement = (Element)logFilePathNode;

			Attribute attribute = logFileElement.attribute("value");
			
			String logFilePath = attribute.getText();
			// Example: a File value of M/app.log with the LOG_DIRECTORY_CONF_NAME marker M at idx
			// 0 and appLogPath /logs keeps the text after M and one separator, giving
			// /logs/app.log; a value without M keeps its path.
			int idx = logFilePath.indexOf(Constants.LOG_DIRECTORY_CONF_NAME);
			
			if(idx > -1){
				
				attribute.setText(appLogPath + "/" + logFilePath.substring(idx + Constants.LOG_DIRECTORY_CONF_NAME.getBytes().length + 1));
			}

			String log4jString = log4jDocument.asXML();
			DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder documentBuilder = builderFactory.newDocumentBuilder();
			bis = new ByteArrayInputStream(log4jString.getBytes());

			// DOMConfigurator.configure takes a W3C element, so the edited dom4j tree is
			// serialized and reparsed with the JDK parser.
			org.w3c.dom.Document w3cLog4jDocument = documentBuilder.parse(bis);
			
			DOMConfigurator.configure(w3cLog4jDocument.getDocumentElement());
			
			logger = Logger.getLogger("AppJournal");
			
		} catch (DocumentException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if(is != null) is.close();
				if(bis != null) bis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void setLogDirectoryPath(String logPath){
		this.appLogPath = logPath;
	}
	
	public void writeLog(String message) {

		logger.debug(message);
	}
	public void errorLog(String message) {

		logger.error(message);
	}
	public void warnLog(String message) {

		logger.warn(message);
	}
}
