/*
 * Writes the fixed version NPG01 and ID FCB01 without reading any parameter; the factory returns
 * it for service mode PY0 with pay method CPBILL, so every such message gets the same pair.
 */
package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * [NPG01] (충전식기프트카드 일반몰멤버 공통모듈)
 * ID-FCB01:CP빌(지로납부) 결제/취소 전문(전문구분:CC0,업무구분:CB0)
 *
 */
public class PayCpBillServiceIdVersionSetter implements MessageIdVersionSetter {

	/* (non-Javadoc)
	 * @see kr.co.dranodex.adapter.server.message.id.MessageIdVersionSetter#fillIdAndVersion(kr.co.dranodex.adapter.server.client.dto.WebMessageDTO)
	 */
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO){
		webMessageDTO.setParameter("Version", "NPG01");
		webMessageDTO.setParameter("ID", "FCB01");
	}
}
