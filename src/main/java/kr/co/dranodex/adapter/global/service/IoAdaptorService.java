package kr.co.dranodex.adapter.global.service;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.Iterator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.global.common.Constants;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.global.io.Transport;
import kr.co.dranodex.adapter.global.log.AppLogJournal;
import kr.co.dranodex.adapter.global.log.LogMode;
import kr.co.dranodex.adapter.global.message.HeaderValueSetter;
import kr.co.dranodex.adapter.global.message.MessageValueSetter;
import kr.co.dranodex.adapter.global.util.IOUtils;
import kr.co.dranodex.adp.pg.document.model.Column;
import kr.co.dranodex.pg.evolve.crypt.CryptAESWithECB;
import kr.co.dranodex.adp.pg.document.model.Document;
import kr.co.dranodex.adp.pg.document.model.Header;

/**
 * IoAdaptorService는 입출력 클라이언트 통신을 하는 어플리케이션의 메시지 전송을 구현한 클레스 입니다.
 * 
 * 이 클레스를 이용하기 위해서는 setter를 통해 설정해야 합니다.
 * 필요 항목은 request 전문과 response 전문, 그리고 통신모듈입니다.
 * 
 *
 */
public class IoAdaptorService extends AbstractService {

	private Document requestTemplateDocument;
	
	private Document responseTemplateDocument;
	
	private Transport transport;

	public void setRequestTemplateDocument(Document requestTemplateDocument) {
		this.requestTemplateDocument = requestTemplateDocument;
	}

	public void setResponseTemplateDocument(Document responseTemplateDocument) {
		this.responseTemplateDocument = responseTemplateDocument;
	}

	public void setTransport(Transport transport) {
		this.transport = transport;
	}

	/**
	 * 설정된 request 전문을 읽어 실제 메시지를 생성합니다.
	 * Header, Body 형태가 다를 수 있으므로, AbstractService에서 만들어 놓은 로직과 다를 수도 있습니다.
	 * You can override this.
	 */
	@Override
	public byte[] createMessage(WebMessageDTO mdto) throws ServiceException {

		if (requestTemplateDocument == null) {
			throw new ServiceException("T103", "요청전문 템플릿이 존재하지 않습니다.");
		}
		if (LogMode.isAppLogable()) {
			AppLogJournal.getInstance().writeLog("createMessage 시작");
		}
		
		/* 헤더 값 설정 */
		MessageValueSetter<ParameterSet<String, String>> headerValueSetter = new HeaderValueSetter();
		headerValueSetter.fillValue(mdto);

		byte[] requestBytes = null;

		if ("1".equals(mdto.getParameter("ENC_CODE"))) {
			/*
			 * ENC_CODE가 1인 경우 AES / ECB로 암호화하고 BASE64 Encoding 합니다. 
			 */
			requestBytes = enc_code_type_1(mdto);
		} else {
			if (LogMode.isAppLogable()) {
				AppLogJournal.getInstance().writeLog("enc_code_type_0 Start");
			}
			// bodyBuffer 생성
			byte[] bodyBuffer = makeBodyBytesMessage(requestTemplateDocument, mdto);
			// 전문길이 필드(10바이트)를 제외한 길이
			mdto.setParameter("T_LENGTH", String.valueOf(bodyBuffer.length + requestTemplateDocument.getHeader().getLength() - Constants.LENGTH_END_POS));
			// headerBuffer 생성
			byte[] headerBuffer = makeHeaderBytesMessage(requestTemplateDocument, mdto);

			if (LogMode.isAppLogable()) {
				try {
					AppLogJournal.getInstance().writeLog("HeaderMessage Bytes -> [" + new String(headerBuffer, "UTF-8") + "]");
				} catch (UnsupportedEncodingException e) {
					throw new ServiceException("T104", "인코딩 중 예외가 발생하였습니다.");
				}
			}

			// create request message bytes
			requestBytes = new byte[bodyBuffer.length + headerBuffer.length];
			System.arraycopy(headerBuffer, 0, requestBytes, 0, headerBuffer.length);
			System.arraycopy(bodyBuffer, 0, requestBytes, headerBuffer.length, bodyBuffer.length);
			
			if (LogMode.isAppLogable()) {
				AppLogJournal.getInstance().writeLog("enc_code_type_0 End");
			}
		}

		if (LogMode.isAppLogable()) {
			AppLogJournal.getInstance().writeLog("createMessage 종료");
		}
		return requestBytes;
	}

	/**
	 * ENC_CODE=1인경우, 헤더 앞 10바이트만 암호화 하지 않으며 나머지 패킷을 AES / ECB로 암호화 하고 BASE64로 인코딩 합니다.
	 * @param mdto
	 * @return
	 * @throws ServiceException
	 */
	public byte[] enc_code_type_1(WebMessageDTO mdto) throws ServiceException {

		if (LogMode.isAppLogable()) {
			AppLogJournal.getInstance().writeLog("enc_code_type_1 Start");
		}
		
		byte[] requestBytes = null;
		CryptAESWithECB cryptAESWithECB = new CryptAESWithECB();
		int randomKey = cryptAESWithECB.randomKeyIndex();
		cryptAESWithECB.encryptInit(randomKey);
		mdto.setParameter("ENC_KEY_IDX", String.valueOf(randomKey));
		
		// Body
		byte[] bodyBuffer = makeBodyBytesMessage(requestTemplateDocument, mdto);
		// create header bytes
		byte[] headerBuffer = makeHeaderBytesMessage(requestTemplateDocument, mdto);
		
		// 암호화하지 않는 헤더 앞 10 bytes (06~09: 암호문길이)
		byte[] nonCryptBuffer = new byte[Constants.LENGTH_END_POS];
		System.arraycopy(headerBuffer, 0, nonCryptBuffer, 0, nonCryptBuffer.length);

		// merge Body and (HEADER : entire body)
		byte[] mergeBuffer = new byte[(headerBuffer.length - nonCryptBuffer.length) + bodyBuffer.length];
		System.arraycopy(headerBuffer, nonCryptBuffer.length, mergeBuffer, 0, headerBuffer.length - nonCryptBuffer.length);
		System.arraycopy(bodyBuffer, 0, mergeBuffer, headerBuffer.length - nonCryptBuffer.length, bodyBuffer.length);

		// 암호화 후 BASE64 인코딩
		byte[] encodeBase64 = cryptAESWithECB.encryptWithBase64Encode(mergeBuffer);
		int dataLength = nonCryptBuffer.length + encodeBase64.length;

		DecimalFormat decimalFormat = new DecimalFormat("0000");
		String lengthString = decimalFormat.format(encodeBase64.length);
		System.arraycopy(lengthString.getBytes(), 0, nonCryptBuffer, Constants.LENGTH_START_POS, lengthString.getBytes().length);
		
		byte[] sendBytes = new byte[dataLength];

		System.arraycopy(nonCryptBuffer, 0, sendBytes, 0, nonCryptBuffer.length);
		System.arraycopy(encodeBase64, 0, sendBytes, nonCryptBuffer.length, encodeBase64.length);
		requestBytes = sendBytes;
		
		if (LogMode.isAppLogable()) {
			AppLogJournal.getInstance().writeLog(" encodeBase64.length: [" + encodeBase64.length + "]");
			AppLogJournal.getInstance().writeLog(" requestBytes.length: [" + requestBytes.length + "]");
			AppLogJournal.getInstance().writeLog("enc_code_type_1 end");
		}
		return requestBytes;

	}
	
	/**
	 * 생성된 메시지를 전송하고 응답받은 데이터를 다시 리턴하는 메소드를 선언합니다.
	 * 실제 데이터를 전송하는 부분은 Transport 인터페이스를 enscapsule 시킨 코드로 되어 있어, 
	 * doTrx를 구현해야 데이터가 전송되도록 할 수 있습니다.
	 */
	@Override
	public byte[] send(byte[] msg) throws ServiceException {
		return transport.doTrx(msg);
	}

	/**
	 * 수신 메시지를 파싱하여 DTO에 저장하는 과정을 선언합니다.
	 * 실제 DTO와 다른 구조일 수 있으므로 확인하고 구현해야 합니다.
	 */
	@Override
	public WebMessageDTO parseMessage(byte[] msg) throws ServiceException {

		if (LogMode.isAppLogable()) {
			AppLogJournal.getInstance().writeLog("parseMessage Start");
		}

		if (responseTemplateDocument == null) {
			throw new ServiceException("T105", "응답전문 템플릿이 존재하지 않습니다.");
		}

		ByteArrayInputStream bis = null;
		try {

			WebMessageDTO responseMessageDTO = new WebMessageDTO();

			bis = new ByteArrayInputStream(msg);

			// parse and fill header if applicable
			parseHeaderMessage(bis, responseMessageDTO);
			// parse and fill body
			parseBodyMessage(bis, responseMessageDTO);

			if (LogMode.isAppLogable()) {
				AppLogJournal.getInstance().writeLog("parseMessage End");
			}

			return responseMessageDTO;

		} catch (IOException e) {
			throw new ServiceException("T106", "수신 데이터 파싱 중 예외가 발생하였습니다. : " + e.getMessage());

		} finally {

			try {
				if (bis != null)
					bis.close();
			} catch (Exception ax) {
				bis = null;
			}

		}

	}

	private void parseBodyMessage(ByteArrayInputStream bis, WebMessageDTO responseMessageDTO) throws IOException {

		for (Iterator<Column> iterator = responseTemplateDocument.getMap().values().iterator(); iterator.hasNext();) {

			Column column = iterator.next();

			// column parsing
			IOUtils.readFromStream(bis, column, responseMessageDTO);
		}

	}

	private void parseHeaderMessage(ByteArrayInputStream bis, WebMessageDTO responseMessageDTO) throws IOException {

		Header header = responseTemplateDocument.getHeader();

		for (Iterator<Column> iterator = header.values().iterator(); iterator.hasNext();) {

			Column column = iterator.next();
			byte[] readBuffer = new byte[column.getSize()];
			bis.read(readBuffer);

			if (LogMode.isAppLogable()) {
				AppLogJournal.getInstance().writeLog(
						"header ->[" + column.getName() + "] [" + column.getSize() + "]  [" + new String(readBuffer, "UTF-8").trim() + "]");
			}

			responseMessageDTO.setParameter(column.getName(), new String(readBuffer, "UTF-8").trim());
		}
	}

	/**
	 * 헤더 메시지를 제조 하는 소스입니다.
	 * @param requestDocumentTemplate
	 * @param mdto
	 * @return
	 * @throws ServiceException
	 */
	private byte[] makeHeaderBytesMessage(Document requestDocumentTemplate, WebMessageDTO mdto) throws ServiceException {
		
		ByteArrayOutputStream	bos = null;
		byte[] headerBuffer = null;
		
		try {
			bos = new ByteArrayOutputStream();
			
			Header header = requestDocumentTemplate.getHeader();

			for (Iterator<Column> iterator = header.values().iterator(); iterator.hasNext();) {
				Column column = iterator.next();
				IOUtils.writeToStream(bos, column, mdto );
			}
			
			headerBuffer = bos.toByteArray();
			
			return headerBuffer;	
		
		} catch (IOException e) {
			throw new ServiceException("T107", "요청 전문의 헤더부 생성 중 오류가 발생하였습니다. : " + e.getMessage());
			
		} finally {
			
			try { 
				if(bos != null) bos.close();
			} catch(Exception ax) {
				bos = null;
			}
			
		}
		
	}

	/**
	 * 바디 메시지를 제조하는 소스입니다.
	 * @param requestDocumentTemplate
	 * @param mdto
	 * @return
	 * @throws ServiceException
	 */
	private byte[] makeBodyBytesMessage(Document requestDocumentTemplate, WebMessageDTO mdto) throws ServiceException {
		
		ByteArrayOutputStream bos = null;
		byte[] bodyBuffer = null;
		
		try {
			bos = new ByteArrayOutputStream();
			
			for (Iterator<Column> iterator = requestDocumentTemplate.values().iterator(); iterator.hasNext();) {
				Column column = iterator.next();
				IOUtils.writeToStream(bos, column, mdto );
			}
			
			bodyBuffer = bos.toByteArray();

			return bodyBuffer;
			
			
		} catch (IOException e) {
			throw new ServiceException("T108", "요청 전문의 바디부 생성 중 오류가 발생하였습니다. : " + e.getMessage());
			
		}finally {
			
			try { 
				if(bos != null) bos.close();
			} catch(Exception ax) {
				bos = null;
			}
			
		}
	}


}
