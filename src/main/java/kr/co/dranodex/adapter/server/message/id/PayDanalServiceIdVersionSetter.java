package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * [NPG01] (충전식기프트카드 일반결제모듈 멤버)
 * ID-FDL01:다날 결제/취소 요청 전문
 *
 */
public class PayDanalServiceIdVersionSetter implements MessageIdVersionSetter {

	/* (non-Javadoc)
	 * @see kr.co.dranodex.adapter.server.message.id.MessageIdVersionSetter#fillIdAndVersion(kr.co.dranodex.adapter.server.client.dto.WebMessageDTO)
	 */
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO){
		// Registered as DANAL; it always sends Version NPG01 and ID FDL01, with no dependence on
		// message parameters.
		webMessageDTO.setParameter("Version", "NPG01");
		webMessageDTO.setParameter("ID", "FDL01");
	}
}
