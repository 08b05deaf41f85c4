/*
 * Collects mobile-payment fields from the request into a new parameter set. Most keep their names,
 * and a few are renamed: OTP to SmsOTP, EncodeTID to EncodedTID and MOB_Reckey to Reckey. Every
 * value defaults to "" when absent.
 */
package kr.co.dranodex.adapter.server.client.param;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import org.apache.commons.lang.StringUtils;

public class CellPhoneWebParamGather implements WebParamGather {
	public CellPhoneWebParamGather(){}

	@Override
	public ParameterSet<String, String> GatherString(WebMessageDTO webMessageDTO) throws ServiceException {
		ParameterSet<String, String> webParam= new WebMessageDTO();
		
		String carrier = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("Carrier"), "");
		webParam.setParameter("Carrier", carrier);
		
		// The OTP is passed on as received, with no format or length check here.
		String smsOTP = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("OTP"), "");
		webParam.setParameter("SmsOTP", smsOTP);

		String dstAddr = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("DstAddr"), "");
		webParam.setParameter("DstAddr", dstAddr);
		
		// DstAddr is read a second time and also stored as CpNo, so DstAddr and CpNo always hold
		// the same value.
		String cpNo = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("DstAddr"), "");
		webParam.setParameter("CpNo", cpNo);
		
		String encodeTID = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("EncodeTID"), "");
		webParam.setParameter("EncodedTID", encodeTID);
		
		String iden = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("Iden"), "");
		webParam.setParameter("Iden", iden);
		
		// The input name carries a MOB_ prefix that the output key drops.
		String recKey = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("MOB_Reckey"), "");
		webParam.setParameter("Reckey", recKey);

		String phoneID  = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("PhoneID"), "");
		webParam.setParameter("PhoneID", phoneID);
		
		String fnCd = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("FnCd"), "");
		webParam.setParameter("FnCd", fnCd);
		
		String goodsCl = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("GoodsCl"), "");
		webParam.setParameter("GoodsCl", goodsCl);
		
		return webParam;
	}
}
