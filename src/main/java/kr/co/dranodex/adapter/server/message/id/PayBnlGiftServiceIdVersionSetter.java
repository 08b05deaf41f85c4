/*
 * Writes the fixed version NPG01 and ID FBL01 without reading any parameter; the factory returns
 * it for service mode PY0 with pay method BNLGIFT, so every such message gets the same pair.
 */
package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * [NPG01] (충전식기프트카드 일반몰멤버 공통모듈)
 * ID-FBL01:BnL상품권 결제/취소 전문(전문구분:BG0,업무구분:BL0)
 *
 */
public class PayBnlGiftServiceIdVersionSetter implements MessageIdVersionSetter {

	/* (non-Javadoc)
	 * @see kr.co.dranodex.adapter.server.message.id.MessageIdVersionSetter#fillIdAndVersion(kr.co.dranodex.adapter.server.client.dto.WebMessageDTO)
	 */
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO){
		webMessageDTO.setParameter("Version", "NPG01");
		webMessageDTO.setParameter("ID", "FBL01");
	}
}
