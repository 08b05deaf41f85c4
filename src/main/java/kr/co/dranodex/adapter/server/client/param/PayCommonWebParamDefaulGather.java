/*
 * Gathers the common payment parameters like the non-defaulting variant, but fills several missing
 * fields with fixed fallbacks instead of empty strings. Goods count and amount fall back to "1";
 * goods name, Moid and buyer name fall back to "DefaultValue"; the four mall and user IP keys fall
 * back to the loopback address; and buyer phone and e-mail fall back to fixed strings. PayMethod,
 * TID, MID, the license key and the remaining fields still become empty strings when absent.
 * Unlike the non-defaulting variant, it copies no EncryptData and sets no EdiDate.
 */
package kr.co.dranodex.adapter.server.client.param;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import org.apache.commons.lang.StringUtils;

/**
 * Title		: 결제 공통 파라미터 (값이 없으면 기본값 사용)
 */
public class PayCommonWebParamDefaulGather  implements WebParamGather {
    @Override
    public ParameterSet<String, String> GatherString(WebMessageDTO webMessageDTO) throws ServiceException {
        // The output starts as a new WebMessageDTO, so only the keys written below reach the
        // caller.
        WebMessageDTO webParam = new  WebMessageDTO();
        String PayMethod = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("PayMethod"), "");
        webParam.setParameter("PayMethod", PayMethod);
        String tid = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("TID"), "");
        webParam.setParameter("TID", tid);
        // The fallback replaces both null and empty input. For example, GoodsCnt absent or ""
        // becomes "1", while "3" passes through unchanged.
        String goodsCnt = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("GoodsCnt"), "1");
        webParam.setParameter("GoodsCnt", goodsCnt);
        String goodsName = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("GoodsName"), "DefaultValue");
        webParam.setParameter("GoodsName", goodsName);
        // The amount is read from Amt and kept under Amt, and a missing amount becomes "1" rather
        // than zero.
        String goodsAmt = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("Amt"), "1");
        webParam.setParameter("Amt", goodsAmt);
        String moid = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("Moid"), "DefaultValue");
        webParam.setParameter("Moid", moid);
        String mid = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("MID"), "");
        webParam.setParameter("MID", mid);
        // The value sent as EncodeKey is stored under LicenseKey, so the output never contains an
        // EncodeKey entry.
        String merchantKey = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("EncodeKey"), "");
        webParam.setParameter("LicenseKey", merchantKey);
        // MallIP and MallIp are read and written as two independent keys, each with its own
        // loopback fallback. A request that carries only MallIP still gets MallIp set to the
        // fallback, and the UserIP and UserIp pair below works the same way.
        String mallIP = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("MallIP"), "127.0.0.1");
        webParam.setParameter("MallIP", mallIP);
        String mallip = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("MallIp"), "127.0.0.1");
        webParam.setParameter("MallIp", mallip);
        String userIP = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("UserIP"), "127.0.0.1");
        webParam.setParameter("UserIP", userIP);
        String userIp = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("UserIp"), "127.0.0.1");
        webParam.setParameter("UserIp", userIp);
        String mallReserved = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("MallReserved"), "");
        webParam.setParameter("MallReserved", mallReserved);
        String retryURL = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("RetryURL"), "");
        webParam.setParameter("RetryURL", retryURL);
        String mallUserID = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("MallUserID"), "");
        webParam.setParameter("MallUserID", mallUserID);
        // Both spellings of the mall user id are copied separately, each with an empty fallback.
        String mallUserId = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("MallUserId"), "");
        webParam.setParameter("MallUserId", mallUserId);
        String buyerName = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("BuyerName"), "DefaultValue");
        webParam.setParameter("BuyerName", buyerName);
        String buyerAuthNum = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("BuyerAuthNum"), "");
        webParam.setParameter("BuyerAuthNum", buyerAuthNum);
        // Buyer phone and e-mail get non-empty fallbacks, so these two keys are never blank in the
        // output.
        String buyerTel = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("BuyerTel"), "01000000000");
        webParam.setParameter("BuyerTel", buyerTel);
        String buyerEmail = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("BuyerEmail"), "noname@mail.example");
        webParam.setParameter("BuyerEmail", buyerEmail);
        String parentEmail = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("ParentEmail"), "");
        webParam.setParameter("ParentEmail", parentEmail);
        String buyerAddr = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("BuyerAddr"), "");
        webParam.setParameter("BuyerAddr", buyerAddr);
        String buyerPostNo = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("BuyerPostNo"), "");
        webParam.setParameter("BuyerPostNo", buyerPostNo);
        String subID = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("SUB_ID"), "");
        webParam.setParameter("SUB_ID", subID);

        return webParam;
    }

}
