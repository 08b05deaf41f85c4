/*
 * Sets ID FBK01 for PY0/BANK messages and picks the version from two parameters in a fixed order:
 * MerchantMode "T" gives NPG03 before EscrowCl is ever read.
 */
package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * [NPG01] (충전식기프트카드 일반몰멤버 공통모듈)
 * ID-FBK01:계좌이체 결제요청 전문(전문구분:BA0,업무구분:KB0)
 *
 */
public class PayBankServiceIdVersionSetter implements MessageIdVersionSetter {

	/* (non-Javadoc)
	 * @see kr.co.dranodex.adapter.server.message.id.MessageIdVersionSetter#fillIdAndVersion(kr.co.dranodex.adapter.server.client.dto.WebMessageDTO)
	 */
	@Override
	public void fillIdAndVersion(WebMessageDTO webMessageDTO){
		if("T".equals(webMessageDTO.getParameter("MerchantMode"))){
			webMessageDTO.setParameter("Version", "NPG03");
			webMessageDTO.setParameter("ID", "FBK01");
			
		}else{
			// EscrowCl "1" or "3" selects NPG02, and any other value, null included, gives NPG01;
			// for example, MerchantMode "F" with EscrowCl "0" ends as NPG01/FBK01.
			if( "1".equals(webMessageDTO.getParameter("EscrowCl")) || "3".equals(webMessageDTO.getParameter("EscrowCl"))){
				webMessageDTO.setParameter("Version", "NPG02");
				webMessageDTO.setParameter("ID", "FBK01");
			}else{
				webMessageDTO.setParameter("Version", "NPG01");
				webMessageDTO.setParameter("ID", "FBK01");
			}
		}
	}
}
