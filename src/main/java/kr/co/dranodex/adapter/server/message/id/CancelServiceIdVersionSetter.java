/*
 * Sets the header of cancel messages, which the factory returns for service mode CL0 whatever the
 * pay method is; only the version varies, while the ID stays IPGC1.
 */
package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * [NPG01] (MerchantMode 가 T 이면 NPG03)
 * ID-IPGC1:취소처리요청
 *
 */
public class CancelServiceIdVersionSetter implements MessageIdVersionSetter {

	/* (non-Javadoc)
	 * @see kr.co.dranodex.adapter.server.message.id.MessageIdVersionSetter#fillIdAndVersion(kr.co.dranodex.adapter.server.client.dto.WebMessageDTO)
	 */
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO){
		// Putting the constant first makes a null MerchantMode fall through to the else branch, so
		// it gets NPG01.
		if("T".equals(webMessageDTO.getParameter("MerchantMode"))){
			webMessageDTO.setParameter("Version", "NPG03");
			webMessageDTO.setParameter("ID", "IPGC1");
		}else{
			webMessageDTO.setParameter("Version", "NPG01");
			webMessageDTO.setParameter("ID", "IPGC1");
		}
		
	}
}
