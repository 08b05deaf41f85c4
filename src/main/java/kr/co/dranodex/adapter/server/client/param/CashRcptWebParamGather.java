/*
 * Copies the two cash-receipt fields into a new parameter set, renaming CashReceiptType to
 * ReceiptType while ReceiptTypeNo keeps its name. Either value is "" when absent.
 */
package kr.co.dranodex.adapter.server.client.param;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import org.apache.commons.lang.StringUtils;

public class CashRcptWebParamGather implements WebParamGather{
	/**
	 * CashRcptWebParamGather 생성자.
	 */
	public CashRcptWebParamGather(){}

	@Override
	public ParameterSet<String, String> GatherString(WebMessageDTO webMessageDTO) throws ServiceException {
		ParameterSet<String, String> webParam = new WebMessageDTO();
		// This is the same renaming the bank gatherer applies to its cash-receipt fields, so both
		// produce matching keys.
		String receiptType = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("CashReceiptType"), "");
		String receiptTypeNo = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("ReceiptTypeNo"), "");
		
		webParam.setParameter("ReceiptType", receiptType);
		webParam.setParameter("ReceiptTypeNo", receiptTypeNo);
		
		return webParam;
	}
}
