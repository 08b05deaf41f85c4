/*
 * Writes version NPG01 and ID FKP01 with no conditions; the factory returns it for service mode
 * PY0 with pay method KAKAO, so MerchantMode and EscrowCl never change the result.
 */
package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * [NPG01] (충전식기프트카드 일반몰멤버 공통모듈)
 * ID-FKP01:카카오페이 결제요청전문
 *
 */
public class PayKakaoServiceIdVersionSetter implements MessageIdVersionSetter {

	/* (non-Javadoc)
	 * @see kr.co.dranodex.adapter.server.message.id.MessageIdVersionSetter#fillIdAndVersion(kr.co.dranodex.adapter.server.client.dto.WebMessageDTO)
	 */
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO){
		webMessageDTO.setParameter("Version", "NPG01");
		webMessageDTO.setParameter("ID", "FKP01");
	}
}
