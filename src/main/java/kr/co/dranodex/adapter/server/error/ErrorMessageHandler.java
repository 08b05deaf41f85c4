/*
 * Turns any exception into a reply message that carries an error code and text. Each is written
 * twice, under the error keys and under the result keys. A ServiceException supplies its own code
 * and message; any other exception gets the fixed code S999 and a generic message.
 */
package kr.co.dranodex.adapter.server.error;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;

public class ErrorMessageHandler {
	public WebMessageDTO doHandle(Exception e) {

		WebMessageDTO responseMsgDTO = new WebMessageDTO();

		if (e instanceof ServiceException) {
			ServiceException se = (ServiceException) e;
			String errorCode = se.getErrorCode();
			String errorMsg = se.getMessage();
			responseMsgDTO.setParameter("ErrorCD", errorCode);
			responseMsgDTO.setParameter("ErrorMsg", errorMsg);
			responseMsgDTO.setParameter("ResultCode", errorCode);
			responseMsgDTO.setParameter("ResultMsg", errorMsg);
		} else {
			responseMsgDTO.setParameter("ErrorCD", "S999");
			responseMsgDTO.setParameter("ErrorMsg", "기타오류가 발생하였습니다.");
			responseMsgDTO.setParameter("ResultCode", "S999");
			responseMsgDTO.setParameter("ResultMsg", "기타오류가 발생하였습니다.");
		}

		return responseMsgDTO;
	}
}
