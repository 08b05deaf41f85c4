/*
 * Sends a network cancel for a payment request that failed with a ServiceException. The caller
 * sets the original request DTO and the exception, then calls doCallback. A cancel goes out only
 * when the request's SERVICE_MODE is PY0 or SB0 and the exception's error code is in the fixed
 * set. The cancel request starts from the original parameters and sets the CL0 cancel fields on
 * top. It then goes through a CL0 IoAdaptorService with socket transport, built the same way
 * SmilePayClient builds its services.
 */
package kr.co.dranodex.adapter.server.callback;

import java.util.HashSet;
import java.util.Set;

import javax.net.SocketFactory;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.io.IoAdaptorTransport;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import kr.co.dranodex.adapter.server.message.MessageTemplateCreator;
import kr.co.dranodex.adapter.server.service.IoAdaptorService;
import kr.co.dranodex.adapter.server.service.factory.ServiceFactory;
import kr.co.dranodex.adp.pg.document.model.Document;
import org.apache.commons.lang.StringUtils;

public class NetCancelCallback implements Callback {

	/**
	 * The original request; when null, doCallback does nothing.
	 */
	private WebMessageDTO webMessageDTO;
	/**
	 * Must be set whenever webMessageDTO has SERVICE_MODE PY0 or SB0, because its error code is
	 * read in that case.
	 */
	private ServiceException serviceException;

	/**
	 * Only a ServiceException whose error code exactly matches one of these entries triggers a
	 * cancel; the match is case-sensitive.
	 */
	private static final Set<String> NETCANCEL_TARGET_ERROR_CODES = new HashSet<String>();

	static {
		NETCANCEL_TARGET_ERROR_CODES.add("S002");
		NETCANCEL_TARGET_ERROR_CODES.add("X003");
		NETCANCEL_TARGET_ERROR_CODES.add("X004");
		NETCANCEL_TARGET_ERROR_CODES.add("T001");
		NETCANCEL_TARGET_ERROR_CODES.add("T002");
		NETCANCEL_TARGET_ERROR_CODES.add("T003");
	}

	public void setWebMessageDTO (WebMessageDTO webMessageDTO) {
		this.webMessageDTO = webMessageDTO;
	}

	public void setServiceException (ServiceException serviceException) {
		this.serviceException = serviceException;
	}

	@Override
	public void doCallback() {
		try{
			if(this.isServiceExceptionTargetNetCancel()){
				WebMessageDTO requestMsgDTO = new WebMessageDTO();
				// Carries over all the original request's parameters, so the fields below are the
				// only ones the cancel changes or adds.
				requestMsgDTO.add(this.webMessageDTO);

				// VERSION, ID 셋팅
				if ("T".equals(requestMsgDTO.getParameter("MerchantMode"))) {

					// Sub-mall requests (MerchantMode "T") get version NPG03; every other request
					// gets NPG01, and both use the same ID.
					requestMsgDTO.setParameter("Version", "NPG03");
					requestMsgDTO.setParameter("ID", "IPGC1");

				} else {

					requestMsgDTO.setParameter("Version", "NPG01");
					requestMsgDTO.setParameter("ID", "IPGC1");
				}

				// 서비스모드 셋팅
				requestMsgDTO.setParameter("SERVICE_MODE", "CL0");
				requestMsgDTO.setParameter("TID", this.webMessageDTO.getParameter("TID"));
				requestMsgDTO.setParameter("EncFlag", this.webMessageDTO.getParameter("EncFlag"));
				requestMsgDTO.setParameter("PayMethod", this.webMessageDTO.getParameter("PayMethod"));
				// SmilePayClient treats a CL0 request carrying ErrorCD "77EX" as an adapter-issued
				// cancel and gives it NetCancelCode "1", matching what is set here.
				requestMsgDTO.setParameter("ErrorCD", "77EX");
				// ErrorMsg carries the order's Moid rather than an error text, and CancelAmt
				// carries the full original Amt, so the whole amount is cancelled.
				requestMsgDTO.setParameter("ErrorMsg", this.webMessageDTO.getParameter("Moid"));
				requestMsgDTO.setParameter("CancelAmt", this.webMessageDTO.getParameter("Amt"));
				requestMsgDTO.setParameter("CancelMsg", "아답타 모듈 자체 망취소");
				requestMsgDTO.setParameter("MID", this.webMessageDTO.getParameter("MID"));
				requestMsgDTO.setParameter("CancelPwd", "");
				requestMsgDTO.setParameter("LicenseKey", this.webMessageDTO.getParameter("LicenseKey"));
				requestMsgDTO.setParameter("CancelIP", this.webMessageDTO.getParameter("MallIP"));
				requestMsgDTO.setParameter("NetCancelCode", "1");

				// defaultString turns a missing MerchantMode or DivideInfo into "", so these two
				// fields are always present in the cancel request.
				requestMsgDTO.setParameter("MerchantMode", StringUtils.defaultString(this.webMessageDTO.getParameter("MerchantMode")));
				requestMsgDTO.setParameter("DivideInfo", StringUtils.defaultString(this.webMessageDTO.getParameter("DivideInfo")));

				MessageTemplateCreator msgTemplateCreator = new MessageTemplateCreator();
				// The templates are built for CL0 with an empty pay method, so cancel messages do
				// not vary by payment type.
				Document cancelRequestDocument = msgTemplateCreator.createRequestDocumentTemplate("CL0", "", requestMsgDTO);
				Document cancelResponseDocument = msgTemplateCreator.createResponseDocumentTemplate("CL0", "", requestMsgDTO);

				ServiceFactory serviceFactory = new ServiceFactory();
				// No SecureMessageProcessor is registered, unlike the PY0 path in SmilePayClient.
				IoAdaptorService adaptorService = (IoAdaptorService) serviceFactory.createService("CL0");

				adaptorService.setRequestTemplateDocument(cancelRequestDocument);
				adaptorService.setResponseTemplateDocument(cancelResponseDocument);

				// initiate transport
				IoAdaptorTransport ioAdaptorTransport = new IoAdaptorTransport();
				ioAdaptorTransport.setSocketFactory(SocketFactory.getDefault());
				ioAdaptorTransport.setWebMessageDTO(requestMsgDTO);

				adaptorService.setTransport(ioAdaptorTransport);
				AppLogJournal.getInstance().writeLog(new StringBuilder("망취소 요청 : ").append(requestMsgDTO).toString());
				adaptorService.service(requestMsgDTO);

			}

		} catch (ServiceException e){
			if (LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog(
						new StringBuilder("망상 취소시 오류가 발생하였습니다 : ").append(e.getMessage()).toString(),
						e);
			}

		}
	}

	/**
	 * Returns true only when all three checks pass: a request exists, its mode is PY0 or SB0, and
	 * the error code is in the set. For example, a PY0 request failing with "T001" gives true; the
	 * same code on a CL0 request gives false.
	 */
	private boolean isServiceExceptionTargetNetCancel() {
		if (this.webMessageDTO != null) {

			if (StringUtils.equals("PY0", this.webMessageDTO.getParameter("SERVICE_MODE"))
					|| StringUtils.equals("SB0", this.webMessageDTO.getParameter("SERVICE_MODE"))) {

				String errorCode = this.serviceException.getErrorCode();

				if (NETCANCEL_TARGET_ERROR_CODES.contains(errorCode)) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

}
