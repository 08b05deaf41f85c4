/*
 * Defines the request cycle as a fixed three-step pipeline: createMessage turns the DTO into
 * bytes, send exchanges them, and parseMessage builds the reply DTO. Subclasses supply the three
 * steps.
 */
package kr.co.dranodex.adapter.server.service;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.io.Sendable;
import kr.co.dranodex.adapter.server.message.MessageCreator;
import kr.co.dranodex.adapter.server.message.MessageParser;

public abstract class AbstractService
implements Service<WebMessageDTO, WebMessageDTO>,
MessageCreator<byte[], WebMessageDTO>,
Sendable<byte[], byte[]>,
MessageParser<WebMessageDTO, byte[]> {
	
	@Override
	public WebMessageDTO service(WebMessageDTO inParam) throws ServiceException {
		// Each step consumes the previous step's output, so the steps cannot be reordered, and any
		// ServiceException stops the cycle at that step.
		byte[] requestBytes = this.createMessage(inParam);
		byte[] responseBytes = this.send(requestBytes);
		WebMessageDTO responseDTO = this.parseMessage(responseBytes);
		
		return responseDTO;
	}

}
