/*
 * Writes version NPG01 and ID FTM01 with no conditions; the factory maps both TMONEY and WTMONEY
 * under service mode PY0 to this class, so both pay methods get the same pair.
 */
package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * [NPG01] (충전식기프트카드 일반몰멤버 공통모듈)
 * ID-FTM01:티머니머니 결제/취소/환불 전문(전문구분:BG0,업무구분:TM0)
 *
 */
public class PayTmoneyServiceIdVersionSetter implements MessageIdVersionSetter {

	/* (non-Javadoc)
	 * @see kr.co.dranodex.adapter.server.message.id.MessageIdVersionSetter#fillIdAndVersion(kr.co.dranodex.adapter.server.client.dto.WebMessageDTO)
	 */
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO){
		webMessageDTO.setParameter("Version", "NPG01");
		webMessageDTO.setParameter("ID", "FTM01");
	}
}
