package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * 가상계좌 서비스인 경우 id, version 필드값을 설정한다.
 *
 */
public class PayVbankServiceIdVersionSetter implements MessageIdVersionSetter {
	/**
	 * MerchantMode "T" is checked before EscrowCl, so test mode gives NPG03 even for escrow. The
	 * ID is FVK01 in every branch.
	 */
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO) {
		// 테스트 모드인지 확인
		if("T".equals(webMessageDTO.getParameter("MerchantMode"))) {
			webMessageDTO.setParameter("Version" , "NPG03");
			webMessageDTO.setParameter("ID"		 , "FVK01");
		}
		/* 에스크로 구분 코드가 1 또는 3인 경우 */
		else if("1".equals(webMessageDTO.getParameter("EscrowCl"))
				|| "3".equals(webMessageDTO.getParameter("EscrowCl"))){
			webMessageDTO.setParameter("Version" , "NPG02");
			webMessageDTO.setParameter("ID"		 , "FVK01");
		}
		/* 그 외의 경우 */
		else {
			webMessageDTO.setParameter("Version" , "NPG01");
			webMessageDTO.setParameter("ID"		 , "FVK01");
		}
	}
}
