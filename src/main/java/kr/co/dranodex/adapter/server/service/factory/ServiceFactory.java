package kr.co.dranodex.adapter.server.service.factory;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.service.IoAdaptorService;
import kr.co.dranodex.adapter.server.service.Service;

public class ServiceFactory {
	
	/**
	 * 
	 * @Description: create service (always an IoAdaptorService, the mode is not evaluated)
	 * @Param: @param serviceMode
	 * @Param: @return
	 * @Param: @throws ServiceException
	 * @Return: Service
	 * @Throws: 
	 */
	public Service<WebMessageDTO, WebMessageDTO> createService(String serviceMode) throws ServiceException {
		return new IoAdaptorService();
	}

}
