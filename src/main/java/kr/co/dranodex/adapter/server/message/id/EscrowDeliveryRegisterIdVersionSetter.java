/*
 * Writes version NPG02 and ID FER01 with no conditions; the factory creates it for service mode
 * EW0 with pay method DELVREG, so every escrow delivery registration message carries this pair.
 */
package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * [NPG02] ID-FER01:배송등록요청/응답<br/>
 * 
 *
 */
public class EscrowDeliveryRegisterIdVersionSetter implements MessageIdVersionSetter {

	/* (non-Javadoc)
	 * @see kr.co.dranodex.adapter.server.message.id.MessageIdVersionSetter#fillIdAndVersion(kr.co.dranodex.adapter.server.client.dto.WebMessageDTO)
	 */
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO){
		webMessageDTO.setParameter("Version", "NPG02");
		webMessageDTO.setParameter("ID", "FER01");
	}
}
