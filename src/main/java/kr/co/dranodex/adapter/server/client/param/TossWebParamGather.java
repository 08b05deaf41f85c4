/*
 * Copies the Toss Pay fields ServiceType, PayType, Token, ReceiptType and PayData into a new
 * parameter set. These are the same five keys as the Kakao path, and any null or empty value
 * becomes an empty string.
 */
package kr.co.dranodex.adapter.server.client.param;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import org.apache.commons.lang.StringUtils;

/**
 * Title		: 토스페이 Web <==> Server 연동
 */
public class TossWebParamGather implements WebParamGather {

	@Override
	public ParameterSet<String, String> GatherString(WebMessageDTO webMessageDTO) throws ServiceException {
		ParameterSet<String, String> webParam = new WebMessageDTO();
		// The values are collected first and stored afterwards. The reads depend only on the
		// incoming message, so the order has no effect on the output.
		String serviceType = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("ServiceType"), "");
		String payType = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("PayType"), "");
		String token = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("Token"), "");
		String receiptType = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("ReceiptType"), "");
		String payData = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("PayData"), "");
		
		// Keys are written under their incoming names, leaving every other request parameter out
		// of the result.
		webParam.setParameter("ServiceType", serviceType);
		webParam.setParameter("PayType", payType);
		webParam.setParameter("Token", token);
		webParam.setParameter("ReceiptType", receiptType);
		webParam.setParameter("PayData", payData);
		
		return webParam;
	}

}
