/*
 * Sets up a separate log4j logger named EventJournal from its own bundled XML config and writes
 * one info line per WebMessageDTO, prefixed with the current date and time. Like the app journal
 * it is a singleton, and setLogDirectoryPath must be called before configureEventLog4J. That
 * method redirects the eventJournal appender's File param into the directory, reparses the edited
 * config as W3C DOM for DOMConfigurator, and stores the logger. writeLog uses that stored logger,
 * so configuration has to come first.
 */
package kr.co.dranodex.adapter.global.log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.global.common.Constants;

import org.apache.commons.lang.StringUtils;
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
 * 이벤트 발생시 로그 저장.
 * log4J 방식 지원.
 */
public class EventLogJournal implements LogJournal<WebMessageDTO> {

	private static EventLogJournal instance;
	private String eventLogPath;
	private Logger eventLogger;
	/**
	 * Shared by all writeLog calls; yyyyMMdd gives the date part and HHmmss the time part of each
	 * line's prefix.
	 */
	private static final SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyyMMdd"), HHmmss = new SimpleDateFormat("HHmmss");
	
	private EventLogJournal(){
	}
	
	public static EventLogJournal getInstance(){
		
		synchronized (EventLogJournal.class) {
			
			if(instance == null){
				
				instance = new EventLogJournal();
			}			
		}
		
		return instance;
	}
	
	public void setLogDirectoryPath(String path){
		this.eventLogPath = path;
	}
	
	public synchronized void configureEventLog4J(){

		// The whole setup runs only while eventLogger is unset, and the method lock keeps
		// concurrent callers from configuring twice.
		if(eventLogger == null){

			SAXReader reader = null;
			InputStream is = null;
			ByteArrayInputStream bis = null;
			
			try {

				reader = new SAXReader();
				is = EventLogJournal.class.getResourceAsStream("/kr/co/dranodex/adapter/global/log/event_log4j.xml");
				
				Document log4jDocument = reader.read(is);

				Element rootElement = log4jDocument.getRootElement();

				Node logFilePathNode = rootElement.selectSingleNode("/log4j:configuration/appender[@name='eventJournal']/param[@name='File']");

				Element logFileElement = (Element)logFilePathNode;

				Attribute attribute = logFileElement.attribute("value");
				
				String logFilePath = attribute.getText();
				
				int idx = logFilePath.indexOf(Constants.LOG_DIRECTORY_CONF_NAME);
				
				if(idx > -1){
					
					// Replaces everything up to and including the LOG_DIRECTORY_CONF_NAME marker
					// and the one character after it with eventLogPath plus a slash; a File value
					// without the marker keeps its configured path.
					attribute.setText(this.eventLogPath + "/" + logFilePath.substring(idx + Constants.LOG_DIRECTORY_CONF_NAME.getBytes().length + 1));
				}

				String log4jString = log4jDocument.asXML();
				
				DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
				
				DocumentBuilder documentBuilder = builderFactory.newDocumentBuilder();
				
				bis = new ByteArrayInputStream(log4jString.getBytes());

				org.w3c.dom.Document w3cLog4jDocument = documentBuilder.parse(bis);
				
				DOMConfigurator.configure(w3cLog4jDocument.getDocumentElement());
				
				eventLogger = Logger.getLogger("EventJournal");
				
			} catch (DocumentException e) {
				// Failures are printed, not thrown, so eventLogger stays null and a later call
				// runs the setup again.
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
	}

	public void writeLog(WebMessageDTO dto) {
		StringBuffer logBuffer = new StringBuffer();
		
		// A single Date feeds both formats, so the date and time parts of a line describe the same
		// instant; the DTO follows as its string form.
		Date date = new Date();
		
		logBuffer.append(yyyyMMdd.format(date)).append(' ');
		logBuffer.append(HHmmss.format(date)).append(' ');
		logBuffer.append(dto);
		
		if(!StringUtils.isEmpty(logBuffer.toString())){
			eventLogger.info(logBuffer.toString());
		}
	}
}
