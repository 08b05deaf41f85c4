/*
 * Writes the fixed version NPG01 and ID FHM01 without reading any parameter; the factory returns
 * it for service mode PY0 with pay method HMGIFT, so every such message gets the same pair.
 */
package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * [NPG01] (일반결제 멤버)
 * ID-FHM01:행복한 문화상품권 결제(전문구분 : BA0,업무구분 : HM0)
 *
 */
public class PayHappyGiftServiceIdVersionSetter implements MessageIdVersionSetter {

	/* (non-Javadoc)
	 * @see kr.co.dranodex.adapter.server.message.id.MessageIdVersionSetter#fillIdAndVersion(kr.co.dranodex.adapter.server.client.dto.WebMessageDTO)
	 */
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO){
		webMessageDTO.setParameter("Version", "NPG01");
		webMessageDTO.setParameter("ID", "FHM01");
	}
}
