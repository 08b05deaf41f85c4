/*
 * Looks up a message document template by version and message id from the
 * MessageTemplateRepository singleton. It logs each request when app logging is on and returns
 * null when no id is given.
 */
package kr.co.dranodex.adapter.global.message;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kr.co.dranodex.adapter.global.log.AppLogJournal;
import kr.co.dranodex.adapter.global.log.LogMode;
import kr.co.dranodex.adp.pg.document.model.Document;

import org.apache.commons.lang.StringUtils;

public class MessageTemplateCreator {

	/**
	 * 메시지별 템플릿 구조를 저장하고 있는 map
	 */
	private static final Map<String, String> PAY_REQ_MESSAGE_TEMPLATES = Collections.synchronizedMap(new HashMap<String,String>());
	private static final Map<String, String> CANCEL_REQ_MESSAGE_TEMPLATES = Collections.synchronizedMap(new HashMap<String,String>());
	private static final Map<String, String> ESCROW_REQ_MESSAGE_TEMPLATES = Collections.synchronizedMap(new HashMap<String,String>());

	private static final Map<String, String> PAY_RES_MESSAGE_TEMPLATES = Collections.synchronizedMap(new HashMap<String,String>());
	private static final Map<String, String> CANCEL_RES_MESSAGE_TEMPLATES = Collections.synchronizedMap(new HashMap<String,String>());
	private static final Map<String, String> ESCROW_RES_MESSAGE_TEMPLATES = Collections.synchronizedMap(new HashMap<String,String>());

	/**
	 * 전문별 구조를 가진 템플릿 저장소로 부터 조건에 해당하는 템플릿을 조달 받음
	 */
	public Document createDocumentTemplate(String version, String id){

		Document requestDocumentTemplate = null;
		
		// StringUtils.isEmpty treats null and the empty string alike, so either one skips the
		// lookup and the method returns null.
		if(!StringUtils.isEmpty(id)){
			
			if(LogMode.isAppLogable()){
				AppLogJournal.getInstance().writeLog("createRequestDocumentTemplate 세팅 messageID:"+id);
			}
			
			// The repository keys templates by version and id joined into one string, so version
			// 01 with id PAY looks up 01PAY; for an unknown key the result is whatever getMessage
			// returns.
			requestDocumentTemplate = MessageTemplateRepository.getInstance().getDocumentTemplate(version, id);
			
		}else{
			
			if(LogMode.isAppLogable()){
				AppLogJournal.getInstance().writeLog("createRequest 실패:"+id);
			}
		}
		
		return requestDocumentTemplate;
	}
}
