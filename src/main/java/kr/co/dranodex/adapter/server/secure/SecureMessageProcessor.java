package kr.co.dranodex.adapter.server.secure;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.global.message.MessageValueSetter;
import kr.co.dranodex.adapter.server.message.SecureValueSetter;

/**
 * 보안 정책에 따라 메시지를 처리하는 클래스
 *
 */
public class SecureMessageProcessor {
	
	/**
	 * 보안처리 작업 수행 메서드
	 * @param messageDTO Web Message 객체
	 * @throws ServiceException 처리 중 오류가 발생된 경우 
	 */
	public void doProcess(WebMessageDTO messageDTO) throws ServiceException {
		// A new setter is built per call, so no state carries over between messages. Any changes
		// it makes land in messageDTO itself, which the S2 check in IoAdaptorService compares
		// against.
		MessageValueSetter<ParameterSet<String, String>>  secureValueSetter = new SecureValueSetter();
		secureValueSetter.fillValue(messageDTO);
	}
}
