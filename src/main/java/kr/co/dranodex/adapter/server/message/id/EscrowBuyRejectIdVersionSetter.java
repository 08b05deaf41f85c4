/*
 * Writes version NPG02 and ID FEF01 with no conditions; the factory creates it for service mode
 * EW0 with pay method BUYREJT, so every escrow reject message carries this pair.
 */
package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * [NPG02] ID-FEF01:거래거절요청/응답<br/>
 * 
 *
 */
public class EscrowBuyRejectIdVersionSetter implements MessageIdVersionSetter {

	/* (non-Javadoc)
	 * @see kr.co.dranodex.adapter.server.message.id.MessageIdVersionSetter#fillIdAndVersion(kr.co.dranodex.adapter.server.client.dto.WebMessageDTO)
	 */
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO){
		webMessageDTO.setParameter("Version", "NPG02");
		webMessageDTO.setParameter("ID", "FEF01");
	}
}
