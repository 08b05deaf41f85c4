package kr.co.dranodex.adapter.global.service;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.global.io.Sendable;
import kr.co.dranodex.adapter.global.log.AppLogJournal;
import kr.co.dranodex.adapter.global.log.LogMode;
import kr.co.dranodex.adapter.global.message.MessageCreator;
import kr.co.dranodex.adapter.global.message.MessageParser;

/**
 * 서비스는 데이터를 받아 출력 데이터를 만들기 위한 일련의 과정을 거치게 됩니다. 
 * AbstractService는 그 과정의 기본이 되는 클래스 입니다. 어떤 서비스를 진행 하든 기본적으로
 * 입력 데이터가 존재하고 그 값을 전송하기 위해서는 메시지를 만들어 전송하고 그 값을 다시 받아와서
 * 출력 데이터를 만들기 위해 파싱하는 일련의 과정이 필요합니다. AbstractService는 그 과정을 추상메소드로
 * 가지고 있습니다. 서비스 프로세스를 구현할 때 AbstractService를 상속하여 구현합니다.
 * 
 */
public abstract class AbstractService implements Service<WebMessageDTO, WebMessageDTO>,
		MessageCreator<byte[], WebMessageDTO>, Sendable<byte[], byte[]>, MessageParser<WebMessageDTO, byte[]> {

	/**
	 * 외부 시스템을 이용하여 서비스를 진행하는 추상 메소드를 선언합니다.
	 * 1. 외부 시스템에 전송할 메시지를 생성합니다. createMessage의 역할 
	 * 2. 생성된 메시지를 직접 전송 합니다. send의 역할
	 * 3.  외부 시스템의 서비스 진행 결과를 받아, 수신정보를 다시 DTO로 만듭니다.
	 */
	@Override
	public WebMessageDTO service(WebMessageDTO inParam) throws ServiceException {
		
		/*
		 * 1. 입력 DTO로 전송할 메시지를 생성합니다.
		 */
		byte[] requestBytes = createMessage(inParam);
		
		/*
		 * 2. 생성한 메시지를 전송하고 처리결과를 받습니다.
		 */
		byte[] responseBytes = send(requestBytes);
		 
		/* 
		 * 3. 수신데이터를 DTO객체로 전환합니다.
		 */
		WebMessageDTO responseDTO = parseMessage(responseBytes);
		
		if (LogMode.isAppLogable()) {
			AppLogJournal.getInstance().writeLog("result of receive message parsing  -> [" + responseDTO + "]");
		}
		
		return  responseDTO;
	}

}
