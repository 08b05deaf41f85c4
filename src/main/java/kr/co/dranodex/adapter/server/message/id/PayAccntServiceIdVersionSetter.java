/*
 * Sets ID FAC01 on messages the factory routes under service mode PY0 with pay method ACCN; only
 * the version varies, NPG03 when MerchantMode is exactly "T" and NPG01 otherwise.
 */
package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * [NPG01] (MerchantMode 가 T 이면 NPG03)
 * ID - FAC01<br/>
 *
 */
public class PayAccntServiceIdVersionSetter implements MessageIdVersionSetter {

	/* (non-Javadoc)
	 * @see kr.co.dranodex.adapter.server.message.id.MessageIdVersionSetter#fillIdAndVersion(kr.co.dranodex.adapter.server.client.dto.WebMessageDTO)
	 */
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO){
		// A null or other MerchantMode fails this check, so such requests keep the older NPG01
		// version.
		if("T".equals(webMessageDTO.getParameter("MerchantMode"))){
			webMessageDTO.setParameter("Version", "NPG03");
			webMessageDTO.setParameter("ID", "FAC01");
		}else{
			//이전버전 NPG01 유지 
			webMessageDTO.setParameter("Version", "NPG01");
			webMessageDTO.setParameter("ID", "FAC01");
		}
	}
}
