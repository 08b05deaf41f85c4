/*
 * Gathers the common payment parameters from the web message into a new set, writing an empty
 * string wherever a field is null or empty. It covers payment method, TID, goods count, name and
 * amount, Moid, MID, EncryptData, the license key, mall and user IPs and ids, buyer details and
 * SUB_ID. Each field is copied under its incoming name except EncodeKey, which is stored as
 * LicenseKey. The method ends by conditionally adding EdiDate from the lowercase ediDate
 * parameter.
 */
package kr.co.dranodex.adapter.server.client.param;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import org.apache.commons.lang.StringUtils;

/**
 * Title		: 결제 공통 파라미터
 */
public class PayCommonWebParamGather  implements WebParamGather {
	@Override
	public ParameterSet<String, String> GatherString(WebMessageDTO webMessageDTO) throws ServiceException {
		// The output starts empty, so request parameters not named below are dropped.
		WebMessageDTO webParam = new  WebMessageDTO();
		String PayMethod = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("PayMethod"), "");
		webParam.setParameter("PayMethod", PayMethod);
		String tid = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("TID"), "");
		webParam.setParameter("TID", tid);
		String goodsCnt = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("GoodsCnt"), "");
		webParam.setParameter("GoodsCnt", goodsCnt);
		String goodsName = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("GoodsName"), "");
		webParam.setParameter("GoodsName", goodsName);
		// The amount keeps the key Amt. Unlike the defaulting variant, a missing amount becomes ""
		// here rather than "1".
		String goodsAmt = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("Amt"), "");
		webParam.setParameter("Amt", goodsAmt);
		String moid = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("Moid"), "");
		webParam.setParameter("Moid", moid);
		String mid = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("MID"), "");
		webParam.setParameter("MID", mid);

		// EncryptData is carried here but not in the defaulting variant, which otherwise copies
		// the same set of keys.
		String EncryptData = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("EncryptData"), "");
		webParam.setParameter("EncryptData", EncryptData);

		// The incoming EncodeKey value is written under LicenseKey and never under its own name.
		String merchantKey = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("EncodeKey"), "");
		webParam.setParameter("LicenseKey", merchantKey);

		// Both capitalisations of the mall and user IP keys are copied as separate entries. If a
		// request sends only UserIP, UserIp is still written, as an empty string.
		String mallIP = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("MallIP"), "");
		webParam.setParameter("MallIP", mallIP);
		String mallip = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("MallIp"), "");
		webParam.setParameter("MallIp", mallip);
		String userIP = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("UserIP"), "");
		webParam.setParameter("UserIP", userIP);
		String userIp = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("UserIp"), "");
		webParam.setParameter("UserIp", userIp);
		String mallReserved = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("MallReserved"), "");
		webParam.setParameter("MallReserved", mallReserved);
		String retryURL = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("RetryURL"), "");
		webParam.setParameter("RetryURL", retryURL);
		String mallUserID = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("MallUserID"), "");
		webParam.setParameter("MallUserID", mallUserID);
		String mallUserId = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("MallUserId"), "");
		webParam.setParameter("MallUserId", mallUserId);
		String buyerName = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("BuyerName"), "");
		webParam.setParameter("BuyerName", buyerName);
		String buyerAuthNum = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("BuyerAuthNum"), "");
		webParam.setParameter("BuyerAuthNum", buyerAuthNum);
		String buyerTel = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("BuyerTel"), "");
		webParam.setParameter("BuyerTel", buyerTel);
		String buyerEmail = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("BuyerEmail"), "");
		webParam.setParameter("BuyerEmail", buyerEmail);
		String parentEmail = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("ParentEmail"), "");
		webParam.setParameter("ParentEmail", parentEmail);
		String buyerAddr = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("BuyerAddr"), "");
		webParam.setParameter("BuyerAddr", buyerAddr);
		String buyerPostNo = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("BuyerPostNo"), "");
		webParam.setParameter("BuyerPostNo", buyerPostNo);
		String subID = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("SUB_ID"), "");
		webParam.setParameter("SUB_ID", subID);

		// EdiDate 가 없으면 ediDate 값으로 채움
		String ediDate = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("ediDate"), "");
		// The upper-case EdiDate value is read only to drive the check below and is never written
		// to the output itself.
		String EdiDate = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("EdiDate"), "");
		if(EdiDate == null || "" == EdiDate)
			webParam.setParameter("EdiDate", ediDate);

		return webParam;
	}

}
