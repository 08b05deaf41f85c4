package kr.co.dranodex.example;

import java.util.Iterator;

import javax.net.SocketFactory;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.global.error.ErrorMessageHandler;
import kr.co.dranodex.adapter.global.io.IoAdaptorTransport;
import kr.co.dranodex.adapter.global.message.MessageTemplateCreator;
import kr.co.dranodex.adapter.global.service.IoAdaptorService;
import kr.co.dranodex.adapter.global.service.factory.ServiceFactory;
import kr.co.dranodex.adapter.server.client.SmilePayClient;
import kr.co.dranodex.adapter.server.exception.ServiceException;

/**
 * A card payment as a merchant's web application makes it: fill a SmilePayClient, call doService,
 * read the reply; then one global SMT payment, put together as its caller does. Arguments: PG host
 * and port (the stand-in in stubs/ on this machine).
 */
public class CardPaymentExample {

	public static void main(String[] args) {
		SmilePayClient client = new SmilePayClient();
		client.setParam("SMILEPAY_DOMAIN_NAME", args.length > 0 ? args[0] : "127.0.0.1");
		client.setParam("SMILEPAY_ADAPTOR_LISTEN_PORT", args.length > 1 ? args[1] : "9999");
		client.setParam("SOCKET_SO_TIMEOUT", "10000");

		client.setParam("SERVICE_MODE", "PY0");
		client.setParam("PayMethod", "CARD");
		client.setParam("EncFlag", "N");
		client.setParam("MID", "SMTPAY001m");
		client.setParam("MallIP", "127.0.0.1");
		client.setParam("Moid", "ORDER-20261212-0001");
		client.setParam("GoodsCnt", "1");
		client.setParam("GoodsName", "스마일 머그컵");
		client.setParam("Amt", "15000");
		client.setParam("Currency", "KRW");
		client.setParam("BuyerName", "홍길동");
		client.setParam("BuyerTel", "01012345678");
		client.setParam("BuyerEmail", "buyer@example.com");
		client.setParam("FormBankCd", "01");
		client.setParam("CardNo", "1234567812345678");
		client.setParam("CardQuota", "00");
		client.setParam("CardInterest", "0");

		print("Domestic card payment", client.doService());

		// The global adapter: SMT header values, the payment body, ENC_CODE 1 (AES, key index chosen per call)
		WebMessageDTO global = new WebMessageDTO();
		// Alternating key and value pairs, so the array length must stay even or params[i + 1]
		// overruns. Host and port are copied from the client so both payments reach the same
		// server.
		String[] params = {"SMILEPAY_DOMAIN_NAME", client.getParam("SMILEPAY_DOMAIN_NAME"),
				"SMILEPAY_ADAPTOR_LISTEN_PORT", client.getParam("SMILEPAY_ADAPTOR_LISTEN_PORT"), "SOCKET_SO_TIMEOUT", "10000",
				"ENC_CODE", "1", "T_VERSION", "V001", "TELEGRAM_CODE", "PAY01", "MID", "SMTGLB001m", "M_REF_NO", "ORDER-G-0001",
				"CHANNEL_TYPE", "01", "CC_TYPE", "9", "CURRENCY", "USD", "AMOUNT", "1250", "GOODS_NAME", "Smile mug"};
		for (int i = 0; i < params.length; i += 2) {
			global.setParameter(params[i], params[i + 1]);
		}
		print("Global SMT payment", exchange(global));
	}

	/** The caller's assembly: service, request and reply templates, socket transport; errors through ErrorMessageHandler. */
	public static WebMessageDTO exchange(WebMessageDTO dto) {
		try {
			IoAdaptorService service = (IoAdaptorService) new ServiceFactory().createService();
			MessageTemplateCreator templates = new MessageTemplateCreator();
			service.setRequestTemplateDocument(templates.createDocumentTemplate("V001", "PAY01"));
			service.setResponseTemplateDocument(templates.createDocumentTemplate("V001", "PAY02"));
			IoAdaptorTransport transport = new IoAdaptorTransport();
			transport.setSocketFactory(SocketFactory.getDefault());
			// The transport reads host, port, timeout and proxy settings from this same DTO, so it
			// must be the one passed to service.
			transport.setWebMessageDTO(dto);
			service.setTransport(transport);
			return service.service(dto);
		} catch (ServiceException e) {
			return new ErrorMessageHandler().doHandle(e);
		}
	}

	/**
	 * Keys print in Hashtable order, and loop groups are not listed.
	 */
	private static void print(String title, WebMessageDTO reply) {
		System.out.println("== " + title);
		for (Iterator<String> keys = reply.keys(); keys.hasNext();) {
			String key = keys.next();
			System.out.println(key + " = " + reply.getParameter(key));
		}
	}
}
