/*
 * Copies bank-transfer request fields from the incoming WebMessageDTO into a new parameter set and
 * returns it, renaming some keys along the way. Each value passes through
 * StringUtils.defaultIfEmpty, so a missing or empty parameter becomes "" (TransType becomes "0")
 * and the result holds all eight keys on every call. The input message is only read.
 */
package kr.co.dranodex.adapter.server.client.param;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import org.apache.commons.lang.StringUtils;

public class BankWebParamGather implements WebParamGather{
	/**
	 * BankWebParamGather 생성자.
	 */
	public BankWebParamGather(){}
	
	/**
	 * A new set is built on each call, so results for separate requests share no state.
	 */
	@Override
	public ParameterSet<String, String> GatherString(WebMessageDTO webMessageDTO) throws ServiceException {
		ParameterSet<String, String> webParam = new WebMessageDTO();
		String hd_pi =  StringUtils.defaultIfEmpty(webMessageDTO.getParameter("hd_pi"), "");
		String bankCode = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("BankCode"), "");
		//현금영수증 관련 필드
		String receiptType = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("CashReceiptType"), "");
		String receiptTypeNo = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("ReceiptTypeNo"), "");
		String transType = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("TransType"), "0");

		// The encrypted payload arrives as hd_pi but is stored as BankEncData, and CashReceiptType
		// is stored as ReceiptType, so callers must look up the new names.
		webParam.setParameter("BankEncData", hd_pi);
		webParam.setParameter("BankCode", bankCode);
		webParam.setParameter("ReceiptType", receiptType);
		webParam.setParameter("ReceiptTypeNo", receiptTypeNo);
		webParam.setParameter("TransType", transType);

		//추가기능 필드
		String divideInfo =StringUtils.defaultIfEmpty(webMessageDTO.getParameter("DivideInfo"), ""); 
		String merchantMode = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("MerchantMode"), "");		
		webParam.setParameter("DivideInfo", divideInfo);
		webParam.setParameter("MerchantMode", merchantMode);
		
		// 배송지 번호 사용여부 필드
		String DeliveryNumberUseYn = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("DeliveryNumberUseYn"), "");
		webParam.setParameter("DeliveryNumberUseYn", DeliveryNumberUseYn);
		
		return webParam;
	}
}
