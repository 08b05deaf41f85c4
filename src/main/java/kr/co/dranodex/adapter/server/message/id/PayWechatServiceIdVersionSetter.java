/*
 * Sets Version to NPG01 and ID to FWC01 on every call; unlike the virtual-account setter, it
 * checks no mode or escrow parameter first.
 */
package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * 위쳇페이 서비스인 경우
 *
 */
public class PayWechatServiceIdVersionSetter implements MessageIdVersionSetter {
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO) {
		webMessageDTO.setParameter("Version"  , "NPG01");
		webMessageDTO.setParameter("ID"		  , "FWC01");
	}
}
