/*
 * Builds the escrow delivery-invoice registration parameters by copying sixteen named fields from
 * the web message into a new set. The fields cover the escrow authorization type and number, the
 * delivery-number flag and number, the delivery address, the seller's address and contact details,
 * and the receiver's name and phone. Each field keeps its incoming key, and a missing or empty
 * value is written as an empty string.
 */
package kr.co.dranodex.adapter.server.client.param;

import kr.co.dranodex.adapter.global.client.dto.ParameterSet;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import org.apache.commons.lang.StringUtils;

/**
 * Title               : 에스크로 배송송장등록
 * Description   : 배송 송장 등록 (WEB -> SERVER 용)
 */
public class DelveryRegisterWebParamGather implements WebParamGather {

	@Override
	public ParameterSet<String, String> GatherString(WebMessageDTO webMessageDTO) throws ServiceException {
		// Every key below is written unconditionally, so the returned set always holds all sixteen
		// keys, even when the request carried none of them.
		ParameterSet<String, String> webParam = new WebMessageDTO();

		// defaultIfEmpty returns the fallback for both null and "", so an absent parameter and a
		// blank one produce the same output here.
		String escrowAuthType = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("EscrowAuthType"), "");
		webParam.setParameter("EscrowAuthType", escrowAuthType);
		String escrowAuthNumber = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("EscrowAuthNumber"), "");
		webParam.setParameter("EscrowAuthNumber", escrowAuthNumber);
		String deliveryNumberUseYn = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("DeliveryNumberUseYn"), "");
		webParam.setParameter("DeliveryNumberUseYn", deliveryNumberUseYn);
		String deliveryNumber = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("DeliveryNumber"), "");
		webParam.setParameter("DeliveryNumber", deliveryNumber);

		// The delivery address block is the code, two address lines and the postal code, each kept
		// as a separate key.
		String deliveryCode = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("DeliveryCode"), "");
		webParam.setParameter("DeliveryCode", deliveryCode);
		String deliveryAddr1 = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("DeliveryAddr1"), "");
		webParam.setParameter("DeliveryAddr1", deliveryAddr1);
		String deliveryAddr2 = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("DeliveryAddr2"), "");
		webParam.setParameter("DeliveryAddr2", deliveryAddr2);
		String deliveryPost = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("DeliveryPost"), "");
		webParam.setParameter("DeliveryPost", deliveryPost);
		
		// The seller's second and first address lines, postal code, phone, id and name are copied
		// one-for-one under their incoming names.
		String sellerAddr2 = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("SellerAddr2"), "");
		webParam.setParameter("SellerAddr2", sellerAddr2);
		String sellerAddr1 = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("SellerAddr1"), "");
		webParam.setParameter("SellerAddr1", sellerAddr1);
		String sellerPost = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("SellerPost"), "");
		webParam.setParameter("SellerPost", sellerPost);
		String sellerTel = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("SellerTel"), "");
		webParam.setParameter("SellerTel", sellerTel);
		String sellerId = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("SellerId"), "");
		webParam.setParameter("SellerId", sellerId);
		String sellerName = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("SellerName"), "");
		webParam.setParameter("SellerName", sellerName);

		// The receiver's name and phone complete the set. Nothing here checks format or length, so
		// values pass through exactly as sent.
		String receiverName = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("ReceiverName"), "");
		webParam.setParameter("ReceiverName", receiverName);
		String receiverTel = StringUtils.defaultIfEmpty(webMessageDTO.getParameter("ReceiverTel"), "");
		webParam.setParameter("ReceiverTel", receiverTel);

		return webParam;
	}

}
