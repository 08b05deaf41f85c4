/*
 * Sets ID FCD01 for PY0/CARD messages and picks the version: MerchantMode "T" wins with NPG03, and
 * otherwise EscrowCl chooses between the plain NPG01 and the escrow NPG02.
 */
package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * [NPG01] (충전식기프트카드 일반몰멤버 공통모듈)
 * ID-FCD01:신용카드 결제요청 전문(전문구분:CA0,업무구분:CD0)
 *
 */
public class PayCardServiceIdVersionSetter implements MessageIdVersionSetter {

	/* (non-Javadoc)
	 * @see kr.co.dranodex.adapter.server.message.id.MessageIdVersionSetter#fillIdAndVersion(kr.co.dranodex.adapter.server.client.dto.WebMessageDTO)
	 */
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO){
		if("T".equals(webMessageDTO.getParameter("MerchantMode"))){
			webMessageDTO.setParameter("Version", "NPG03");
			webMessageDTO.setParameter("ID", "FCD01");
			
		}else{
			//EscrowCl 값이 없어도 일반카드(NPG01)로 처리
			if("0".equals(webMessageDTO.getParameter("EscrowCl"))){
				webMessageDTO.setParameter("Version", "NPG01");
				webMessageDTO.setParameter("ID", "FCD01");
				
			}else if( "1".equals(webMessageDTO.getParameter("EscrowCl")) || "3".equals(webMessageDTO.getParameter("EscrowCl"))){
				// This branch is reached only when EscrowCl is not "0"; the values "1" and "3"
				// take NPG02, so an absent MerchantMode with EscrowCl "3" yields NPG02/FCD01.
				webMessageDTO.setParameter("Version", "NPG02");
				webMessageDTO.setParameter("ID", "FCD01");
			}else{
				// A null or unlisted EscrowCl lands here and, like "0", gets NPG01.
				webMessageDTO.setParameter("Version", "NPG01");
				webMessageDTO.setParameter("ID", "FCD01");
			}
		}
	}
}
