package kr.co.dranodex.adapter.server.secure;

import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.message.MessageCreator;

/**
 * 보안 정책에 따라 원문 정보를 보안 메시지를 생성하는 클래스
 *
 */
public class SecureMessageCreator implements MessageCreator<String, String> {
	
	@Override
	public String createMessage(String msg) throws ServiceException {
		// The caller gets only SecureUtil's transformed value, never the original msg.
		return SecureUtil.transformToMD5Hex(msg);
	}

}
