package kr.co.dranodex.example;

import java.util.Iterator;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.client.SmilePayClient;

/**
 * A card payment as a merchant's web application makes it: fill a SmilePayClient, call doService,
 * read the reply. Arguments: PG host and port (the stand-in in stubs/ on this machine).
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

		WebMessageDTO reply = client.doService();

		for (Iterator<String> keys = reply.keys(); keys.hasNext();) {
			String key = keys.next();
			System.out.println(key + " = " + reply.getParameter(key));
		}
	}
}
