/*
 * Copies the three mobile-phone billing fields DstAddr, Iden and Carrier from the incoming web
 * message into a new parameter set for the server side, writing an empty string for any that are
 * null or empty.
 */
package kr.co.dranodex.adapter.server.client.param;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import org.apache.commons.lang.StringUtils;

/** 
 *  설 명   : 폰빌 모바일웹 (WEB -> SERVER 용)
 */
public class CpBillWebParamGather implements WebParamGather {

	@Override
	public ParameterSet<String, String> GatherString(
			WebMessageDTO webMessageDTO) throws ServiceException {
		// The output starts as a fresh message, so only these three keys go forward and every
		// other request parameter is dropped.
		WebMessageDTO webParam = new  WebMessageDTO();
		
		String dstAddr = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("DstAddr"), "");
		webParam.setParameter("DstAddr", dstAddr);
		String iden = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("Iden"), "");
		webParam.setParameter("Iden", iden);
		String carrier = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("Carrier"), "");
		webParam.setParameter("Carrier", carrier);
		
		return webParam;

	}

}
