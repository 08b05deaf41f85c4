/*
 * Turns an exception into a response message holding RESP_CODE and RESP_MSG parameters. A
 * ServiceException supplies its own code and message. Any other exception gets the fixed code S999
 * and a generic error text.
 */
package kr.co.dranodex.adapter.global.error;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;

/**
 * ErrorMessage Handler
 *
 */
public class ErrorMessageHandler
{
    public WebMessageDTO doHandle(Exception e){
        WebMessageDTO responseMsgDTO = new WebMessageDTO();
        String errorCode;
        String errorMsg;
        
        if(e instanceof ServiceException){
            ServiceException se = (ServiceException)e;
            errorCode = se.getErrorCode();
            errorMsg  = se.getMessage();
            
            responseMsgDTO.setParameter("RESP_CODE", errorCode);
            responseMsgDTO.setParameter("RESP_MSG", errorMsg);
        }else{
            // The message and type of a non-service exception are never copied into the response.
            responseMsgDTO.setParameter("RESP_CODE", "S999");
            responseMsgDTO.setParameter("RESP_MSG", "기타오류가 발생하였습니다.");
        }
        
        return responseMsgDTO;
    }

	
}
