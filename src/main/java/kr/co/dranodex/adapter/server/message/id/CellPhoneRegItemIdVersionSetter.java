package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * [NPG01] (충전식기프트카드 일반몰멤버 공통모듈)
 * ID-CPR01:편의점아이템 거래등록요청 전문(전문구분 : HA0, 업무구분 : CR0)
 *
 */
public class CellPhoneRegItemIdVersionSetter implements MessageIdVersionSetter {

	/* (non-Javadoc)
	 * @see kr.co.dranodex.adapter.server.message.id.MessageIdVersionSetter#fillIdAndVersion(kr.co.dranodex.adapter.server.client.dto.WebMessageDTO)
	 */
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO){
		// Fixed pair with no branching: Version NPG01 and ID CPR01, whatever MerchantMode or
		// EscrowCl the message carries.
		webMessageDTO.setParameter("Version", "NPG01");
		webMessageDTO.setParameter("ID", "CPR01");
	}
}
