/*
 * Copies the billing-key deletion fields from the request into a new parameter set, keeping each
 * key name unchanged. Absent or empty values are stored as "", so every key is present in the
 * result even when the request omits it.
 */
package kr.co.dranodex.adapter.server.client.param;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import org.apache.commons.lang.StringUtils;

public class BillkeyDelieteWebParamGather implements WebParamGather{
	/**
	 * BillkeyDelieteWebParamGather 생성자.
	 */
	public BillkeyDelieteWebParamGather(){}
	
	@Override
	public ParameterSet<String, String> GatherString(WebMessageDTO webMessageDTO) throws ServiceException {
		ParameterSet<String, String> webParam = new WebMessageDTO();
		
		// Each field follows the same read, default, write pattern: an empty string from the
		// request and a missing parameter both end up as "".
		String BillTokenKey =   StringUtils.defaultIfEmpty(webMessageDTO.getParameter("BillTokenKey"), "");		
		webParam.setParameter("BillTokenKey", BillTokenKey);
		
		String SspMallId =  StringUtils.defaultIfEmpty(webMessageDTO.getParameter("SspMallId"), "");		
		webParam.setParameter("SspMallId", SspMallId);
		
		String MallUserId =  StringUtils.defaultIfEmpty(webMessageDTO.getParameter("MallUserId"), "");		
		webParam.setParameter("MallUserId", MallUserId);
		
		String MallReserved =  StringUtils.defaultIfEmpty(webMessageDTO.getParameter("MallReserved"), "");		
		webParam.setParameter("MallReserved", MallReserved);
		
		String VerifyValue   = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("VerifyValue"), "");		
		webParam.setParameter("VerifyValue",  VerifyValue);
		
		return webParam;
	}
}
