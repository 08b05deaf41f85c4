package kr.co.dranodex.adapter.global.message;

import kr.co.dranodex.adp.pg.document.DocumentManager;
import kr.co.dranodex.adp.pg.document.model.Document;

/**
 * 전문별 템플릿을 보관하고 있음.
 */
public class MessageTemplateRepository {

	/**
	 * Shared repository, created on first use under the class lock.
	 */
	private static MessageTemplateRepository instance;
	
	private DocumentManager documentManager;
	
	/**
	 * Builds the document manager from /dranodex_global.xml. If that fails, the error is only
	 * printed, so documentManager stays null and later lookups throw.
	 */
	private MessageTemplateRepository(){
		
		try {
			this.documentManager = DocumentManager.newInstance(MessageTemplateRepository.class.getResourceAsStream("/dranodex_global.xml"));			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static MessageTemplateRepository getInstance(){
		
		synchronized (MessageTemplateRepository.class) {
			
			if(instance == null){
				instance = new MessageTemplateRepository();
			}
		}
		
		return instance;
	}
	
	/**
	 * Delegates the version and id lookup to the document manager.
	 */
	public Document getDocumentTemplate(String version, String id){
		
		return this.documentManager.getMessage(version + id);
	}
}
