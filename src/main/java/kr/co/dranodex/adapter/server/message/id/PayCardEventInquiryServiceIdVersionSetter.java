/*
 * Writes version NPG01 and ID FCE01 with no conditions; the factory creates it for service mode
 * IQ0 with pay method CDEVENT, next to the transaction inquiry setter.
 */
package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * [NPG01]
 * ID-FCE01:카드 이벤트 조회요청 전문
 *
 */
public class PayCardEventInquiryServiceIdVersionSetter implements MessageIdVersionSetter {

	/* (non-Javadoc)
	 * @see kr.co.dranodex.adapter.server.message.id.MessageIdVersionSetter#fillIdAndVersion(kr.co.dranodex.adapter.server.client.dto.WebMessageDTO)
	 */
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO){
		webMessageDTO.setParameter("Version", "NPG01");
		webMessageDTO.setParameter("ID", "FCE01");
		
	}
}
