/*
 * Writes version NPG01 and ID MALL1 on any message it is given and reads none of its parameters,
 * so the result never depends on MerchantMode or EscrowCl.
 */
package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * [NPG01] (충전식기프트카드 일반몰멤버 공통모듈)
 * ID - MALL1[요청전문]<br/>
 *
 */
public class PayServiceIdVersionSetter implements MessageIdVersionSetter {

	/* (non-Javadoc)
	 * @see kr.co.dranodex.adapter.server.message.id.MessageIdVersionSetter#fillIdAndVersion(kr.co.dranodex.adapter.server.client.dto.WebMessageDTO)
	 */
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO){
		webMessageDTO.setParameter("Version", "NPG01");
		webMessageDTO.setParameter("ID", "MALL1");
	}
}
