/*
 * Adapts SecureUtil.transformToMD5Hex to the MessageCreator interface, turning a message string
 * into the Base64 encoding of its MD5 hex digest.
 */
package kr.co.dranodex.adapter.global.secure;

import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.global.message.MessageCreator;

public class SecureMessageCreator implements MessageCreator<String, String> {

	@Override
	public String createMessage(String msg) throws ServiceException {

		return SecureUtil.transformToMD5Hex(msg);
	}

}
