/*
 * Stamps every bill-key deletion message with version SPG01 and ID FSD01 without reading any
 * parameter; the factory creates it for service mode SB0 with pay method KEYDEL.
 */
package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * [SPG01]
 * ID-FSD01:빌키 등록 삭제 전문<br/>
 *
 */
public class BillkeyDelieteServiceIdVersionSetter implements MessageIdVersionSetter {

	/* (non-Javadoc)
	 * @see kr.co.dranodex.adapter.server.message.id.MessageIdVersionSetter#fillIdAndVersion(kr.co.dranodex.adapter.server.client.dto.WebMessageDTO)
	 */
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO){
		webMessageDTO.setParameter("Version", "SPG01");
		webMessageDTO.setParameter("ID", "FSD01");
	}
}
