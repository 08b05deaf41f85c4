/*
 * Supplies the message service: each createService call returns a new IoAdaptorService, exposed
 * only through the Service interface that takes and returns a WebMessageDTO.
 */
package kr.co.dranodex.adapter.global.service.factory;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.global.service.IoAdaptorService;
import kr.co.dranodex.adapter.global.service.Service;

public class ServiceFactory {
    
    public Service<WebMessageDTO, WebMessageDTO> createService() throws ServiceException{
       
       return new IoAdaptorService();
    }
}
