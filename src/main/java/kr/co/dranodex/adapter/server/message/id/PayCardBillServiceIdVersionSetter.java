/*
 * Writes version SPG01 and ID FSA01 with no conditions; the factory creates it for service mode
 * SB0 with pay method CARDBILL, apart from the card payments handled under PY0.
 */
package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * [SPG01]
 * ID-FSA01:카드인증/무이자 승인요청 전건<br/>
 *
 */
public class PayCardBillServiceIdVersionSetter implements MessageIdVersionSetter {

	/* (non-Javadoc)
	 * @see kr.co.dranodex.adapter.server.message.id.MessageIdVersionSetter#fillIdAndVersion(kr.co.dranodex.adapter.server.client.dto.WebMessageDTO)
	 */
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO){
		webMessageDTO.setParameter("Version", "SPG01");
		webMessageDTO.setParameter("ID", "FSA01");
	}
}
