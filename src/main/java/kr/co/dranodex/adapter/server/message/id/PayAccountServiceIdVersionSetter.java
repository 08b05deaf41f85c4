package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * [NPG01] (MerchantMode 가 T 이면 NPG03)
 * ID-FAB01:가상계좌 발급요청/응답 전문(전문구분 : BA0, 업무구분 : AB0)
 *
 */
public class PayAccountServiceIdVersionSetter implements MessageIdVersionSetter {

	/* (non-Javadoc)
	 * @see kr.co.dranodex.adapter.server.message.id.MessageIdVersionSetter#fillIdAndVersion(kr.co.dranodex.adapter.server.client.dto.WebMessageDTO)
	 */
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO){
		// An exact "T" selects NPG03; null or any other value keeps NPG01. Registered for both
		// ACCT and REFD, the ID is always FAB01.
		if("T".equals(webMessageDTO.getParameter("MerchantMode"))){
			webMessageDTO.setParameter("Version", "NPG03");
			webMessageDTO.setParameter("ID", "FAB01");
		}else{
			//이전버전 NPG01 유지
			webMessageDTO.setParameter("Version", "NPG01");
			webMessageDTO.setParameter("ID", "FAB01");
		}
	}
}
