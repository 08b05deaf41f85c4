/*
 * Collects the fields for a billing-key card charge from the request into a new parameter set
 * under their original names. Absent or empty values default to "". The exceptions are CardPoint,
 * GoodsCnt, BuyerTel and BuyerEmail, which get fixed non-empty defaults, so those four keys are
 * never blank.
 */
package kr.co.dranodex.adapter.server.client.param;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import org.apache.commons.lang.StringUtils;

public class CardBillWebParamGather implements WebParamGather{
	/**
	 * CardBillWebParamGather 생성자.
	 */
	public CardBillWebParamGather(){}
	
	@Override
	public ParameterSet<String, String> GatherString(WebMessageDTO webMessageDTO) throws ServiceException {
		ParameterSet<String, String> webParam = new WebMessageDTO();
		
		String BillTokenKey =   StringUtils.defaultIfEmpty(webMessageDTO.getParameter("BillTokenKey"), "");		
		webParam.setParameter("BillTokenKey", BillTokenKey);
		
		String GoodsName =   StringUtils.defaultIfEmpty(webMessageDTO.getParameter("GoodsName"), "");		
		webParam.setParameter("GoodsName", GoodsName);
		
		String BuyerName =  StringUtils.defaultIfEmpty(webMessageDTO.getParameter("BuyerName"), "");		
		webParam.setParameter("BuyerName", BuyerName);
		
		// Amt, SvcAmt and Tax are passed on as strings with no numeric check, and an omitted
		// amount becomes "".
		String Amt =  StringUtils.defaultIfEmpty(webMessageDTO.getParameter("Amt"), "");		
		webParam.setParameter("Amt", Amt);
		
		String CardQuota =   StringUtils.defaultIfEmpty(webMessageDTO.getParameter("CardQuota"), "");	
		webParam.setParameter("CardQuota",  CardQuota);
		
		// CardPoint falls back to "0" rather than "", so a request without it is passed on with
		// the value zero.
		String CardPoint =   StringUtils.defaultIfEmpty(webMessageDTO.getParameter("CardPoint"), "0");		
		webParam.setParameter("CardPoint",  CardPoint);
		
		String TaxCD =   StringUtils.defaultIfEmpty(webMessageDTO.getParameter("TaxCD"), "");		
		webParam.setParameter("TaxCD",  TaxCD);
		
		String SvcAmt =   StringUtils.defaultIfEmpty(webMessageDTO.getParameter("SvcAmt"), "");		
		webParam.setParameter("SvcAmt",  SvcAmt);
		
		String Tax =   StringUtils.defaultIfEmpty(webMessageDTO.getParameter("Tax"), "");		
		webParam.setParameter("Tax",  Tax);
		
		String PayPwd =   StringUtils.defaultIfEmpty(webMessageDTO.getParameter("PayPwd"), "");		
		webParam.setParameter("PayPwd",  PayPwd);
		
		// GoodsCnt defaults to "1", so a request that omits it is treated as a single item.
		String GoodsCnt =   StringUtils.defaultIfEmpty(webMessageDTO.getParameter("GoodsCnt"), "1");		
		webParam.setParameter("GoodsCnt",  GoodsCnt);
		
		// BuyerTel and BuyerEmail get fixed non-empty defaults, so the outgoing set carries a
		// filled phone number and email even when the buyer supplied neither.
		String BuyerTel =   StringUtils.defaultIfEmpty(webMessageDTO.getParameter("BuyerTel"), "01000000000");		
		webParam.setParameter("BuyerTel",  BuyerTel);
		
		String BuyerEmail =   StringUtils.defaultIfEmpty(webMessageDTO.getParameter("BuyerEmail"), "noname@pg.example");		
		webParam.setParameter("BuyerEmail",  BuyerEmail);
		
		String MallReserved =   StringUtils.defaultIfEmpty(webMessageDTO.getParameter("MallReserved"), "");		
		webParam.setParameter("MallReserved",  MallReserved);
		
		String VerifyValue =   StringUtils.defaultIfEmpty(webMessageDTO.getParameter("VerifyValue"), "");		
		webParam.setParameter("VerifyValue",  VerifyValue);
		
		return webParam;
	}
}
