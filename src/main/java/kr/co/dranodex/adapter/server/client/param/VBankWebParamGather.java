/*
 * Builds the virtual-account issue parameters and renames several keys on the way: BankCode
 * becomes VbankBankCode, VbankAccountName becomes VBankAccountName, and CashReceiptType becomes
 * ReceiptType. The account name falls back to the buyer's name, TransType defaults to "0", and
 * every other field becomes an empty string when absent.
 */
package kr.co.dranodex.adapter.server.client.param;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import org.apache.commons.lang.StringUtils;

/**
 * Title		: 가상계좌발급요청 Web <==> Server 연동
 */
public class VBankWebParamGather  implements WebParamGather {
	@Override
	public ParameterSet<String, String> GatherString(WebMessageDTO webMessageDTO) throws ServiceException {
		ParameterSet<String, String> webParam = new WebMessageDTO();
		
		/* 사용자가 선택한 은행코드
		 */
		String bankCode = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("BankCode"), "");
		// The bank code appears in the output only under VbankBankCode, never under BankCode.
		webParam.setParameter("VbankBankCode", bankCode);
		
		/* 입금 계좌명이 넘어오면 넘어온값을 쓰고 아니면 구매자명으로 처리		 
		 */
		String vbankAccountName = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("VbankAccountName"), "");
		// For example, if VbankAccountName is empty and BuyerName is "Buyer", VBankAccountName
		// becomes "Buyer". If both are empty, the key is still written, as "".
		if(StringUtils.isEmpty(vbankAccountName)) {
			vbankAccountName = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("BuyerName"), "");
		}
		webParam.setParameter("VBankAccountName", vbankAccountName);
		
		/* 현금영수증 구분
		 */
		String cashReceiptType = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("CashReceiptType"), "");
		// The cash receipt type is stored under ReceiptType, the same key the Kakao and Toss paths
		// use for their own receipt field.
		webParam.setParameter("ReceiptType", cashReceiptType);		
		
		/* 현금영수증 용도
		 */
		String receiptTypeNo = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("ReceiptTypeNo"), "");
		webParam.setParameter("ReceiptTypeNo", receiptTypeNo);
		
		/* 사용자가 선택한 일자
		 */
		String vbankExpDate = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("VbankExpDate"), "");
		webParam.setParameter("VbankExpDate", vbankExpDate);
		
		/* 거래 구분 (기본값 0)
		 */
		String transType = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("TransType"), "0");
		webParam.setParameter("TransType", transType);

		/* 분배정보, 분배중계가맹점 
		 */
		String divideInfo = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("DivideInfo"), "");
		String merchantMode = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("MerchantMode"), "");
		
		webParam.setParameter("DivideInfo", divideInfo);
		webParam.setParameter("MerchantMode", merchantMode);
		
		/* 배송번호 사용 유무 (Y/N)
		 */
		String DeliveryNumberUseYn = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("DeliveryNumberUseYn"), "");
		// The delivery-number flag keeps its incoming key, so it lines up with the same field in
		// the escrow delivery registration set.
		webParam.setParameter("DeliveryNumberUseYn", DeliveryNumberUseYn);
		
		return webParam;
	}

}
