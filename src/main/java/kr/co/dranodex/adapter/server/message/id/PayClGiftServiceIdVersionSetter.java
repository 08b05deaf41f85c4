package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * [NPG01] (클린컨트롤멤버 공통모듈)
 * ID-FGF01:클린컨트롤 거래 전문(전문구분 : BA0 , 업무구분 : GF0)
 *
 */
public class PayClGiftServiceIdVersionSetter implements MessageIdVersionSetter {

	/* (non-Javadoc)
	 * @see kr.co.dranodex.adapter.server.message.id.MessageIdVersionSetter#fillIdAndVersion(kr.co.dranodex.adapter.server.client.dto.WebMessageDTO)
	 */
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO){
		// Fixed pair with no branching: Version NPG01 and ID FGF01, whatever MerchantMode or
		// EscrowCl the message carries.
		webMessageDTO.setParameter("Version", "NPG01");
		webMessageDTO.setParameter("ID", "FGF01");
	}
}
