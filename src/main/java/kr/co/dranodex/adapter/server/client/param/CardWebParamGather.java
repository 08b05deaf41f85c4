/*
 * Maps a card-payment request onto a new parameter set and renames many keys: FormBankCd becomes
 * CardCode, for example, and every KVP_ field becomes an ISP field. Most values default to "" when
 * absent, and TransType defaults to "0". One value is derived rather than copied: CardType is
 * chosen from the length of BuyerAuthNum.
 */
package kr.co.dranodex.adapter.server.client.param;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import org.apache.commons.lang.StringUtils;

public class CardWebParamGather implements WebParamGather{
	public CardWebParamGather(){}

	@Override
	public ParameterSet<String, String> GatherString(WebMessageDTO webMessageDTO) throws ServiceException {
		ParameterSet<String, String> webParam = new WebMessageDTO();
		
		// The card company code is read from FormBankCd, not CardCode. The card number from CardNo
		// is stored as CardNum.
		String cardCode = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("FormBankCd"),"");
		webParam.setParameter("CardCode", cardCode);
		
		String cardPwd = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("CardPwd"), "");
		webParam.setParameter("CardPwd", cardPwd);
		
		String cardNo = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("CardNo"), "");
		webParam.setParameter("CardNum", cardNo);
		
		String cardInterest = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("CardInterest"), "");
		webParam.setParameter("CardInterest", cardInterest);
		
		String cardQuota = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("CardQuota"), "");
		webParam.setParameter("CardQuota", cardQuota);
		
		String expireDate = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("CardExpire"), "");
		webParam.setParameter("CardExpire", expireDate);
		
		// Unlike the billing gatherer, this one defaults CardPoint to "" rather than "0".
		String cardPoint = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("CardPoint"), "");
		webParam.setParameter("CardPoint", cardPoint);
		
		String authFlag = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("AuthFlg"), "");
		webParam.setParameter("AuthFlag", authFlag);
		
		String authType = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("AuthType"), "");
		webParam.setParameter("AuthType", authType);
		
		String keyinCl = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("KeyInCl"), "");
		webParam.setParameter("KeyInCl", keyinCl);
		
		//구매자인증번호가 10자리이면 카드타입 "02", 그 외에는 "01"로 설정한다.
		String buyerAuthNum = webMessageDTO.getParameter("BuyerAuthNum");
		
		String cardType = "";		
		// Only the length is tested, not the content. "1234567890" (10 characters) gives "02",
		// while a 6-character value such as "123456", or an empty string, gives "01".
		if(buyerAuthNum.length() == 10 ){
			cardType = "02";
		}else{
			cardType = "01";
		}
		webParam.setParameter("CardType", cardType);
		
		//ECI/XID/CAVV 필드
		String eci = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("eci"), "");
		String xid = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("xid"), "");
		String cavv = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("cavv"), "");
		String joinCode = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("joinCode"), "");
		
		// ECI, XID and CAVV come from lowercase parameter names and are stored under Card-prefixed
		// keys. joinCode keeps its name.
		webParam.setParameter("CardECI", eci);
		webParam.setParameter("CardXID", xid);
		webParam.setParameter("CardCAVV", cavv);
		webParam.setParameter("joinCode", joinCode);
		
		//KVP 필드
		String kvpPgid = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("KVP_PGID"), "");
		String kvpCardCode = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("KVP_CARDCODE"), "");
		 
		String kvpSessionKeyEnc = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("KVP_SESSIONKEY"), "");
		String kvpEncData = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("KVP_ENCDATA"), "");
		
		String KVP_NOINT_INF=StringUtils.defaultIfEmpty(webMessageDTO.getParameter("KVP_NOINT_INF"), "");
		String KVP_QUOTA_INF=StringUtils.defaultIfEmpty(webMessageDTO.getParameter("KVP_QUOTA_INF"), "");
		String KVP_NOINT=StringUtils.defaultIfEmpty(webMessageDTO.getParameter("KVP_NOINT"), "");
		String KVP_QUOTA=StringUtils.defaultIfEmpty(webMessageDTO.getParameter("KVP_QUOTA"), "");
		// KVP_CARDCODE was already read above, so ISPCode and ISP_CARDCODE always carry the same
		// value.
		String KVP_CARDCODE=StringUtils.defaultIfEmpty(webMessageDTO.getParameter("KVP_CARDCODE"), "");
		String KVP_CONAME=StringUtils.defaultIfEmpty(webMessageDTO.getParameter("KVP_CONAME"), "");
		
		// Each KVP_ input is written under an ISP-prefixed key. For example, KVP_PGID becomes
		// ISPPGID, KVP_SESSIONKEY becomes ISPSessionKey, KVP_ENCDATA becomes ISPEncData and
		// KVP_NOINT_INF becomes ISP_NOINT_INF.
		webParam.setParameter("ISPPGID", kvpPgid);
		webParam.setParameter("ISPCode", kvpCardCode);
		webParam.setParameter("ISPSessionKey",kvpSessionKeyEnc );
		webParam.setParameter("ISPEncData", kvpEncData);
		webParam.setParameter("ISP_NOINT_INF", KVP_NOINT_INF);
		webParam.setParameter("ISP_QUOTA_INF", KVP_QUOTA_INF);
		webParam.setParameter("ISP_NOINT", KVP_NOINT);
		webParam.setParameter("ISP_QUOTA", KVP_QUOTA);
		webParam.setParameter("ISP_CARDCODE", KVP_CARDCODE);
		webParam.setParameter("ISP_CONAME", KVP_CONAME);
		
		// As in the bank gatherer, TransType defaults to "0" when absent, so this key is never
		// empty.
		String transType = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("TransType"), "0");
		webParam.setParameter("TransType", transType);
		
		//추가기능 필드
		String divideInfo =StringUtils.defaultIfEmpty(webMessageDTO.getParameter("DivideInfo"), ""); 
		String merchantMode = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("MerchantMode"), "");		
		// DivideInfo, MerchantMode and DeliveryNumberUseYn are copied exactly as the bank gatherer
		// copies them, with "" for absent values.
		webParam.setParameter("DivideInfo", divideInfo);
		webParam.setParameter("MerchantMode", merchantMode);
		
		// 배송지 번호 사용여부 필드
		String DeliveryNumberUseYn = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("DeliveryNumberUseYn"), "");
		webParam.setParameter("DeliveryNumberUseYn", DeliveryNumberUseYn);
		
		return webParam;
	}
}
