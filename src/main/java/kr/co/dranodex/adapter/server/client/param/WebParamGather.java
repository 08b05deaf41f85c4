package kr.co.dranodex.adapter.server.client.param;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;

/**
 * Title               : Web Parameter 생성 Interface
 */
	public interface WebParamGather {
	/** 
	 * Description : PG사별 Web 쪽 파라미터를 구성
	 * @param webMessageDTO 원본 파라미터
	 * @return 구성된 파라미터
	 */
	public ParameterSet<String, String> GatherString(WebMessageDTO webMessageDTO) throws ServiceException;
}
