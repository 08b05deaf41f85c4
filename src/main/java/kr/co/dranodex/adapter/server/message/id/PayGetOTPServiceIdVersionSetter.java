package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * [NPG01] (일반 승인모듈멤버 공통모듈)
 * ID-FPA01:ShopPay용 OTP요청 전문(전문구분 : BA0 , 업무구분 : PA0)
 *
 */
public class PayGetOTPServiceIdVersionSetter implements MessageIdVersionSetter {

	/* (non-Javadoc)
	 * @see kr.co.dranodex.adapter.server.message.id.MessageIdVersionSetter#fillIdAndVersion(kr.co.dranodex.adapter.server.client.dto.WebMessageDTO)
	 */
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO){
		// Fixed pair with no branching: Version NPG01 and ID FPA01, whatever MerchantMode or
		// EscrowCl the message carries.
		webMessageDTO.setParameter("Version", "NPG01");
		webMessageDTO.setParameter("ID", "FPA01");
	}
}
