package kr.co.dranodex.adapter.server.message;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.common.Constants;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adp.pg.document.DocumentManager;
import kr.co.dranodex.adp.pg.document.model.Document;

/**
 * 요청/응답 전문 템플릿 생성<br/>
 * The layouts of Constants.RESOURCES_XML are loaded once; a request is looked up by the DTO's
 * Version + ID, its reply by the same Version and the ID with its last "1" made "2"; a missing
 * layout fails with S001 before anything is sent.
 */
public class MessageTemplateCreator {

	private static List<DocumentManager> documentManagers = null;

	private static synchronized List<DocumentManager> getDocumentManagers() throws ServiceException {
		if (documentManagers == null) {
			List<DocumentManager> managers = new ArrayList<DocumentManager>();
			for (int i = 0; i < Constants.RESOURCES_XML.length; i++) {
				try {
					InputStream in = MessageTemplateCreator.class.getResourceAsStream(Constants.RESOURCES_XML[i]);
					try {
						managers.add(DocumentManager.newInstance(in));
					} finally {
						in.close();
					}
				} catch (Exception e) {
					throw new ServiceException("S001", "전문 템플릿 파일을 읽을 수 없습니다. : " + Constants.RESOURCES_XML[i]);
				}
			}
			documentManagers = managers;
		}
		return documentManagers;
	}

	public Document createRequestDocumentTemplate(String serviceMode, String payMethod, WebMessageDTO webMessageDTO) throws ServiceException {
		String key = webMessageDTO.getParameter("Version") + webMessageDTO.getParameter("ID");
		return getTemplate(key);
	}

	public Document createResponseDocumentTemplate(String serviceMode, String payMethod, WebMessageDTO webMessageDTO) throws ServiceException {
		String id = String.valueOf(webMessageDTO.getParameter("ID"));
		int idx = id.lastIndexOf('1');
		if (idx > -1) {
			id = id.substring(0, idx) + "2" + id.substring(idx + 1);
		}
		return getTemplate(webMessageDTO.getParameter("Version") + id);
	}

	private Document getTemplate(String key) throws ServiceException {
		for (DocumentManager manager : getDocumentManagers()) {
			Document document = manager.getMessage(key);
			if (document != null) {
				return document;
			}
		}
		throw new ServiceException("S001", "전문 템플릿이 존재하지 않습니다. : " + key);
	}
}
