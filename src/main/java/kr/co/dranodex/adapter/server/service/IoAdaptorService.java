/*
 * Turns a WebMessageDTO into a fixed-layout byte request, sends it through a Transport and parses
 * the byte reply into a new WebMessageDTO, in the order AbstractService fixes. Two template
 * Documents set the request and response layouts, and their header and body columns are written or
 * read one after another. Before encoding, version SPG01 requests get some parameters copied under
 * other key names. The header setter and an optional secure processor then fill in more values,
 * and EncFlag chooses plain, BlockEncrypt or AES256 output. SPG01 replies for FSA02 and FSD02 get
 * their fields copied to other key names.
 */
package kr.co.dranodex.adapter.server.service;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Iterator;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.common.Constants;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.io.Transport;
import kr.co.dranodex.adapter.server.message.HeaderValueSetter;
import kr.co.dranodex.adapter.global.message.MessageValueSetter;
import kr.co.dranodex.adapter.server.secure.AES256Cipher;
import kr.co.dranodex.adapter.server.secure.BlockEncrypt;
import kr.co.dranodex.adapter.server.secure.SecureMessageProcessor;
import kr.co.dranodex.adapter.server.util.IOUtils;
import kr.co.dranodex.adp.pg.document.model.Column;
import kr.co.dranodex.adp.pg.document.model.Document;
import kr.co.dranodex.adp.pg.document.model.Header;
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;

public class IoAdaptorService extends AbstractService {
	
	/**
	 * Layout used by createMessage; while it is null, createMessage fails with S001.
	 */
	private Document requestTemplateDocument;
	/**
	 * Layout used by parseMessage; while it is null, parseMessage fails with S002.
	 */
	private Document responseTemplateDocument;
	/**
	 * Used by send with no null check, so it must be set before service is called.
	 */
	private Transport transport;
	/**
	 * Optional; each call site checks for null and skips the processing step when no processor is
	 * registered.
	 */
	private SecureMessageProcessor secureMessageProcessor;
	
	public void registerSecureMessageProcessor(SecureMessageProcessor secureMessageProcessor) {
		this.secureMessageProcessor = secureMessageProcessor;
	}
	
	public void setRequestTemplateDocument(Document requestTemplateDocument) {
		this.requestTemplateDocument = requestTemplateDocument;
	}
	public void setResponseTemplateDocument(Document responseTemplateDocument) {
		this.responseTemplateDocument = responseTemplateDocument;
	}
	public void setTransport(Transport transport) {
		this.transport = transport;
	}
	@Override
	public byte[] createMessage(WebMessageDTO mdto) throws ServiceException {
		if (requestTemplateDocument == null) {
			throw new ServiceException("S001", "요청전문 템플릿이 존재하지 않습니다.");
		}
		
		MessageValueSetter<ParameterSet<String, String>> headerValueSetter = new HeaderValueSetter();
		
		/* Request Parameter Value Setting Start */
		
		String Version = "".equals(StringUtils.defaultIfEmpty(mdto.getParameter("Version"), ""))?"":mdto.getParameter("Version");
		String ID = "".equals(StringUtils.defaultIfEmpty(mdto.getParameter("ID"), ""))?"":mdto.getParameter("ID");
		
		// For SPG01 the values are copied from the caller's key spelling to a second spelling, for
		// example MallUserID to MallUserId. A missing source value becomes "" rather than null.
		if(("SPG01").equals(Version)) {
			//가맹점 사용자 ID
			mdto.setParameter("MallUserId", "".equals(StringUtils.defaultIfEmpty(mdto.getParameter("MallUserID"), ""))?"":mdto.getParameter("MallUserID"));
			//가맹점 IP
			mdto.setParameter("MallIp", "".equals(StringUtils.defaultIfEmpty(mdto.getParameter("MallIP"), ""))?"":mdto.getParameter("MallIP"));
			//최종 사용자 IP
			mdto.setParameter("UserIp", "".equals(StringUtils.defaultIfEmpty(mdto.getParameter("UserIP"), ""))?"":mdto.getParameter("UserIP"));
			
			if(("FSD01").equals(ID)) {
				mdto.setParameter("SspMallId", "".equals(StringUtils.defaultIfEmpty(mdto.getParameter("SspMallID"), ""))?"":mdto.getParameter("SspMallID"));	
			}			
		}
		
		/* Request Parameter Value Setting End */
		
		
		headerValueSetter.fillValue(mdto);
		
		// For S2, the processor must leave EncryptData unchanged; if it rewrites the value the
		// request is rejected with C002.
		if("S2".equals(mdto.getParameter("SecureType"))) {
			// Snapshot taken before doProcess, so the check below compares the value before and
			// after processing.
			String EncryptData = mdto.getParameter("EncryptData");
			if(secureMessageProcessor != null) {
				secureMessageProcessor.doProcess(mdto);
			}
			
			// StringUtils.equals treats two nulls as equal, so an EncryptData that was absent and
			// stays absent passes the check.
			if(!StringUtils.equals(EncryptData, mdto.getParameter("EncryptData"))) {
				throw new ServiceException("C002","EncryptData 값이 올바르지 않습니다.");
			}
		} else {
			if(secureMessageProcessor != null) {
				secureMessageProcessor.doProcess(mdto);
			}
		}
		byte[] requestBytes = null;
		// EncFlag picks the wire format: "S" encrypts with BlockEncrypt, "A2" with AES256Cipher,
		// and any other value, including null, sends header and body in the clear.
		if("S".equals(mdto.getParameter("EncFlag"))) {
			// The body is built before the header in every branch. In the encrypted branches the
			// header's length field is overwritten after encryption, so any Length parameter is
			// not what gets sent.
			byte[] bodyBuffer = this.makeBodyBytesMessage(requestTemplateDocument,mdto);
			byte[] headerBuffer = this.makeHeaderBytesMessage(requestTemplateDocument,mdto);
			
			// The first 166 header bytes stay unencrypted. The request header must be at least
			// that long, or arraycopy throws IndexOutOfBoundsException.
			byte[] nonCryptBuffer = new byte[166];
			System.arraycopy(headerBuffer, 0, nonCryptBuffer, 0, nonCryptBuffer.length);
			
			// The rest of the header followed by the whole body forms the plaintext. For example,
			// a 200-byte header and a 300-byte body give 34 + 300 = 334 bytes.
			byte[] mergeBuffer = new byte[headerBuffer.length - nonCryptBuffer.length + bodyBuffer.length];
			
			System.arraycopy(headerBuffer, nonCryptBuffer.length, mergeBuffer, 0, headerBuffer.length - nonCryptBuffer.length);
			System.arraycopy(bodyBuffer, 0, mergeBuffer, headerBuffer.length - nonCryptBuffer.length, bodyBuffer.length);
			
			byte[] encrypt = BlockEncrypt.getInstance().encrypt(mergeBuffer);
			// Base64 grows the ciphertext to 4 * ceil(n / 3) bytes, for example 48 encrypted bytes
			// become 64.
			byte[] encodeBase64 = Base64.encodeBase64(encrypt);
			
			// The total counts the clear prefix plus the Base64 text. With 64 Base64 bytes that is
			// 166 + 64 = 230, which the six-digit format turns into "000230".
			int dataLength = nonCryptBuffer.length + encodeBase64.length;
			
			DecimalFormat decimalFormat = new DecimalFormat("000000");
			String lengthString = decimalFormat.format(dataLength);
			
			//기존 Length add
			System.arraycopy(lengthString.getBytes(), 0, nonCryptBuffer, Constants.LENGTH_START_POS, lengthString.getBytes().length);
			
			// The message is the patched clear prefix followed immediately by the Base64 text,
			// with no separator.
			byte[] sendBytes = new byte[dataLength];
			System.arraycopy(nonCryptBuffer, 0, sendBytes, 0, nonCryptBuffer.length);
			System.arraycopy(encodeBase64, 0, sendBytes, nonCryptBuffer.length, encodeBase64.length);
			
			requestBytes = sendBytes;
		}else if("A2".equals(mdto.getParameter("EncFlag"))) {
			byte[] bodyBuffer = this.makeBodyBytesMessage(requestTemplateDocument,mdto);
			byte[] headerBuffer = this.makeHeaderBytesMessage(requestTemplateDocument,mdto);
			
			byte[] nonCryptBuffer = new byte[166];
			System.arraycopy(headerBuffer, 0, nonCryptBuffer, 0, nonCryptBuffer.length);
			
			byte[] mergeBuffer = new byte[headerBuffer.length - nonCryptBuffer.length + bodyBuffer.length];
			
			System.arraycopy(headerBuffer, nonCryptBuffer.length, mergeBuffer, 0, headerBuffer.length - nonCryptBuffer.length);
			System.arraycopy(bodyBuffer, 0, mergeBuffer, headerBuffer.length - nonCryptBuffer.length, bodyBuffer.length);
			
			byte[] encrypt = null;
			byte[] encodeBase64 = null;
			// Any failure in AES encoding is turned into a ServiceException that carries only the
			// original message, after the stack trace is printed.
			try {
				encrypt = AES256Cipher.getInstance().aesEncode(mergeBuffer);
				encodeBase64 = Base64.encodeBase64(encrypt);
			} catch (Exception e) {
				e.printStackTrace();
				throw new ServiceException(e.getMessage());
			}
			// Same length calculation and layout as the "S" branch; only the cipher differs.
			int dataLength = nonCryptBuffer.length + encodeBase64.length;
			
			DecimalFormat decimalFormat = new DecimalFormat("000000");
			String lengthString = decimalFormat.format(dataLength);
			
			//기존 Length add
			System.arraycopy(lengthString.getBytes(), 0, nonCryptBuffer, Constants.LENGTH_START_POS, lengthString.getBytes().length);
			
			byte[] sendBytes = new byte[dataLength];
			System.arraycopy(nonCryptBuffer, 0, sendBytes, 0, nonCryptBuffer.length);
			System.arraycopy(encodeBase64, 0, sendBytes, nonCryptBuffer.length, encodeBase64.length);
			
			requestBytes = sendBytes;
		}else {		
			byte[] bodyBuffer = this.makeBodyBytesMessage(requestTemplateDocument,mdto);
			// Length is set before the header is written so the header's Length column can pick it
			// up. Its value is the body size plus the template's declared header length, for
			// example 300 + 200 = 500.
			mdto.setParameter("Length", String.valueOf(bodyBuffer.length + requestTemplateDocument.getHeader().getLength()));
			byte[] headerBuffer = this.makeHeaderBytesMessage(requestTemplateDocument,mdto);
			// Plain layout: header bytes followed by body bytes, without the clear/encrypted
			// split.
			requestBytes = new byte[bodyBuffer.length + headerBuffer.length];
			System.arraycopy(headerBuffer, 0, requestBytes, 0, headerBuffer.length);
			System.arraycopy(bodyBuffer, 0, requestBytes, headerBuffer.length, bodyBuffer.length);
		}
		
		return requestBytes;
	}
	@Override
	public byte[] send(byte[] msg) throws ServiceException {
		// The call blocks on the Transport; a null transport raises NullPointerException here.
		return transport.doTrx(msg);
	}
	@Override
	public WebMessageDTO parseMessage(byte[] msg) throws ServiceException {
		if (responseTemplateDocument == null) {
			throw new ServiceException("S002", "응답전문 템플릿이 존재하지 않습니다.");
		}
		ByteArrayInputStream bis = null;
		try {
			// A new DTO is built for every reply, so no request parameters carry over into the
			// response.
			WebMessageDTO responseMessageDTO = new WebMessageDTO();
			bis = new ByteArrayInputStream(msg);
			
			//공통 전문 Header 읽기
			this.parseHeaderMessage(bis,responseMessageDTO);
			
			//Body 읽기
			this.parseBodyMessage(bis, responseMessageDTO);
			
			/* Response Parameter Value Setting Start */
			
			String Version = "".equals(StringUtils.defaultIfEmpty(responseMessageDTO.getParameter("Version"), ""))?"":responseMessageDTO.getParameter("Version");
			String ID = "".equals(StringUtils.defaultIfEmpty(responseMessageDTO.getParameter("ID"), ""))?"":responseMessageDTO.getParameter("ID");
			
			// Field copying applies only to SPG01 replies with ID FSA02 or FSD02. Other replies
			// are returned with the wire names alone.
			if(("SPG01").equals(Version) && (("FSA02").equals(ID) || ("FSD02").equals(ID))) {
				
				//결과코드
				responseMessageDTO.setParameter("ResultCode", "".equals(StringUtils.defaultIfEmpty(responseMessageDTO.getParameter("ResultCd"), ""))?"":responseMessageDTO.getParameter("ResultCd"));
				//가맹점 사용자ID
				responseMessageDTO.setParameter("MallUserID", "".equals(StringUtils.defaultIfEmpty(responseMessageDTO.getParameter("MallUserId"), ""))?"":responseMessageDTO.getParameter("MallUserId"));
				
				// Approval and card fields are copied only for FSA02. FSD02 gets just ResultCode
				// and MallUserID.
				if(("FSA02").equals(ID)) {
					//승인번호
					responseMessageDTO.setParameter("AuthCode", "".equals(StringUtils.defaultIfEmpty(responseMessageDTO.getParameter("AuthCo"), ""))?"":responseMessageDTO.getParameter("AuthCo"));
					//발급사코드
					responseMessageDTO.setParameter("AppCardCode", "".equals(StringUtils.defaultIfEmpty(responseMessageDTO.getParameter("IssuerCardCd"), ""))?"":responseMessageDTO.getParameter("IssuerCardCd"));
					//발급사명
					responseMessageDTO.setParameter("AppCardName", "".equals(StringUtils.defaultIfEmpty(responseMessageDTO.getParameter("IssuerCardNm"), ""))?"":responseMessageDTO.getParameter("IssuerCardNm"));
					//매입사코드
					responseMessageDTO.setParameter("AcquCardCode", "".equals(StringUtils.defaultIfEmpty(responseMessageDTO.getParameter("AcquCardCd"), ""))?"":responseMessageDTO.getParameter("AcquCardCd"));
					//매입사명
					responseMessageDTO.setParameter("AcquCardName", "".equals(StringUtils.defaultIfEmpty(responseMessageDTO.getParameter("AcquCardNm"), ""))?"":responseMessageDTO.getParameter("AcquCardNm"));
					//카드번호
					responseMessageDTO.setParameter("CardNum", "".equals(StringUtils.defaultIfEmpty(responseMessageDTO.getParameter("CardNo"), ""))?"":responseMessageDTO.getParameter("CardNo"));
					//가맹점 IP
					responseMessageDTO.setParameter("MallIP", "".equals(StringUtils.defaultIfEmpty(responseMessageDTO.getParameter("MallIp"), ""))?"":responseMessageDTO.getParameter("MallIp"));
					//최종사용자 IP
					responseMessageDTO.setParameter("UserIP", "".equals(StringUtils.defaultIfEmpty(responseMessageDTO.getParameter("UserIp"), ""))?"":responseMessageDTO.getParameter("UserIp"));
				}
			}
						
			/* Response Parameter Value Setting End */
			
			return responseMessageDTO;
		} catch (IOException e) {
			// Only IOExceptions from reading are wrapped, with code T003 plus the cause's message.
			throw new ServiceException("T003", "수신 데이터 파싱 중 예외가 발생하였습니다. : "+e.getMessage());
		} finally {
			try {
				// Closing a ByteArrayInputStream releases nothing. Any error from close is
				// swallowed so it cannot hide the returned DTO or the T003 exception.
				if (bis != null) bis.close();
			} catch (Exception e) {
				bis = null;
			}
		}
		
	}
	/**
	 * 응답전문 본문 읽기(Body Column을 순차적으로 읽어서 WebMessageDTO의 각각의 setter메소드 파라미터 값에 입력한다.) 
	 * @param bis
	 * @param responseMessageDTO
	 * @throws IOException
	 */
	private void parseBodyMessage(ByteArrayInputStream bis,WebMessageDTO responseMessageDTO) throws IOException {
		// Columns are read in the iteration order of the response template's map, and that order
		// must match the byte order on the wire. IOUtils.readFromStream decides how each column is
		// decoded into the DTO.
		Iterator<Column> iterator = responseTemplateDocument.getMap().values().iterator();
		while(iterator.hasNext()) {
			Column column = iterator.next();
			IOUtils.readFromStream(bis, column, responseMessageDTO);
		}
	}
	/**
	 * 응답전문 헤더 부분 읽기(Header Column을 순차적으로 읽어서 WebMessageDTO의 각각의 setter메소드 파라미터 값에 입력한다.)
	 * @param bis
	 * @param responseMessageDTO
	 * @throws IOException
	 */
	private void parseHeaderMessage(ByteArrayInputStream bis, WebMessageDTO responseMessageDTO) throws IOException {
		Header header = responseTemplateDocument.getHeader();
		Iterator<Column> iterator = header.values().iterator();
		while(iterator.hasNext()) {
			Column column = iterator.next();
			// Each header column takes exactly its declared size in bytes.
			byte[] readBuffer = new byte[column.getSize()];
			// If fewer bytes remain than the column size, the unfilled tail of readBuffer stays
			// zero.
			bis.read(readBuffer);
			// Decoded as EUC-KR and trimmed, so padding spaces and zero bytes at either end are
			// removed. For example, "0000  " becomes "0000".
			responseMessageDTO.setParameter(column.getName(),  new String(readBuffer, "EUC-KR").trim());
		}
	}
	/**
	 * 요청전문의 헤더부 만들기
	 * @param requestDocumentTemplate
	 * @param mdto
	 * @return
	 * @throws ServiceException
	 */
	private byte[] makeHeaderBytesMessage(Document requestDocumentTemplate, WebMessageDTO mdto) throws ServiceException {
		ByteArrayOutputStream bos = null;
		byte[] headerBuffer =null;
		try {
			bos = new ByteArrayOutputStream();
			Header header = requestDocumentTemplate.getHeader();
			Iterator<Column> iterator = header.values().iterator();
			
			// Header columns are written in the header's iteration order. Each writeToStream call
			// appends one field taken from the DTO.
			while(iterator.hasNext()) {
				Column column = iterator.next();
				IOUtils.writeToStream(bos, column, mdto);
			}
			// Returns a new array, so the encrypted branches can copy from it without affecting
			// the stream.
			headerBuffer = bos.toByteArray();
			return headerBuffer;
		} catch (IOException e) {
			// A write failure in the header becomes code T004, and T005 is used for the body, so
			// the code shows which part failed.
			throw new ServiceException("T004", "요청 전문의 헤더부 생성 중 오류가 발생하였습니다. : "+e.getMessage());
		} finally {
			try {
				if (bos != null) bos.close();
			} catch (Exception e) {
				bos = null;
			}
		}
		
		
	}
	/**
	 * 요청전문의 바디부 만들기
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
			
			//요청전문의 바디 Column을 순차적으로 기록한다.
			Iterator<Column> iterator =  requestDocumentTemplate.values().iterator();
			
			while(iterator.hasNext()) {
				Column column = iterator.next();
				IOUtils.writeToStream(bos, column, mdto);
			}
			bodyBuffer = bos.toByteArray();
			return bodyBuffer; 
			
		} catch (IOException e) {
			throw new ServiceException("T005", "요청 전문의 바디부 생성 중 오류가 발생하였습니다. : "+e.getMessage());
		} finally {
			try {
				if (bos != null) bos.close();
			} catch (Exception e) {
				bos = null;
			}
		}
	}

}
