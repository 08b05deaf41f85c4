/*
 * Gathers cancellation fields from the request into a new parameter set and fills in PayMethod
 * when the caller leaves it empty. The fallback decodes a two-character service code from the TID
 * and maps it to a payment-method name. Other fields are copied with "" for absent values.
 * ErrorMsg is added only for one error code.
 */
package kr.co.dranodex.adapter.server.client.param;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import org.apache.commons.lang.StringUtils;

public class CancelWebParamGather implements WebParamGather {
	public CancelWebParamGather(){}
	
	@Override
	public ParameterSet<String, String> GatherString(WebMessageDTO webMessageDTO) throws ServiceException{
		ParameterSet<String, String> webParam =  new WebMessageDTO();
		
		String tid = webMessageDTO.getParameter("TID");
		String svcCd = "";
		
		// TID의 서비스 코드 위치(10~11번째 자리)로 결제수단을 판별
		if(tid.length() >= 30 ) {
			// Decoding happens only for TIDs of 30 or more characters; shorter ones leave svcCd
			// "", which matches no branch below. substring(10, 12) takes the characters at indexes
			// 10 and 11, so a TID with "03" there yields svcCd "03".
			svcCd = tid.substring(10, 12);
		}
		
		String payMethod = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("PayMethod"),"");
		
		// The TID mapping runs only when PayMethod was not supplied, and an explicit PayMethod is
		// kept as is. Example: svcCd "01" gives CARD, "24" and "25" both give KAKAO, and an
		// unlisted code such as "99" leaves payMethod "".
		if("".equals(payMethod)){
			if(StringUtils.equals("01", svcCd)){
				payMethod = "CARD";
			}else if(StringUtils.equals("02", svcCd)){
				payMethod = "BANK";
			}else if(StringUtils.equals("03", svcCd)){
				payMethod = "VBANK";
			}else if(StringUtils.equals("07", svcCd)){
				payMethod = "CELLPHONE";
			}else if(StringUtils.equals("04", svcCd)){
				payMethod = "CASHRCPT";
			}else if(StringUtils.equals("09", svcCd)){
				payMethod = "CLGIFT";
			}else if(StringUtils.equals("10", svcCd)){
				payMethod = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("PayMethod"),"");
			}else if(StringUtils.equals("16", svcCd)){
				payMethod = "HMGIFT";
			}else if(StringUtils.equals("17", svcCd)){
				payMethod = "BNLGIFT";
			}else if(StringUtils.equals("18", svcCd)){
				payMethod = "DANAL";
			}else if(StringUtils.equals("19", svcCd)){
				payMethod = "OTPOINT";				
			}else if(StringUtils.equals("20", svcCd)){
				payMethod = "OCPOINT";				
			}else if(StringUtils.equals("24", svcCd)){
				payMethod = "KAKAO";
			}else if(StringUtils.equals("25", svcCd)){
				payMethod = "KAKAO";
			}else if(StringUtils.equals("26", svcCd)){
				payMethod = "TOSS";
			}
		}
		webParam.setParameter("PayMethod", payMethod);
		
		String cancelAmt = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("CancelAmt"),"");
		webParam.setParameter("CancelAmt", cancelAmt);
		
		String cancelPwd = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("CancelPwd"),"");
		webParam.setParameter("CancelPwd", cancelPwd);
		
		String cancelMsg = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("CancelMsg"),"");
		webParam.setParameter("CancelMsg", cancelMsg);
		
		String cancelIP = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("CancelIP"),"");
		webParam.setParameter("CancelIP", cancelIP);
		
		//부분취소코드 파라메터가 들어오지 않는 경우 'null' 값이 들어오는 것 방지  
		String partialCancelCode = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("PartialCancelCode"),"");
		webParam.setParameter("PartialCancelCode", partialCancelCode);
		
		//MID
		String mid = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("MID"),"");
		webParam.setParameter("MID", mid);
		
		//추가기능 필드
		String divideInfo =StringUtils.defaultIfEmpty(webMessageDTO.getParameter("DivideInfo"), ""); 
		String merchantMode = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("MerchantMode"), "");		
		webParam.setParameter("DivideInfo", divideInfo);
		webParam.setParameter("MerchantMode", merchantMode);

		String error_code    = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("ErrorCD"),"");
		String moid            = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("Moid"),"");
		// ErrorMsg is set from Moid only when ErrorCD is exactly "77EX" and Moid has
		// non-whitespace content. Otherwise the key is not written at all, unlike the other
		// fields, which always appear.
		if("77EX".equals(error_code) && moid.trim().length()>0){
			webParam.setParameter("ErrorMsg",moid);
		}
		
		return webParam;
	}
}
