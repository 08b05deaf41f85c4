/*
 * Sends card payment requests that fail validation or name an unknown mode or method, and checks
 * the error codes in the reply DTO.
 */
package kr.co.dranodex.adapter.server.client;

import static org.junit.Assert.assertEquals;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

import org.junit.Test;

/** JOBS 12: a request that fails a validator, or names an unknown mode or method, comes back as an error DTO. */
public class SmilePayClientErrorTest {

	/**
	 * Builds a PY0 card request with only these fields; each test gets a new client, so the
	 * changed field is the only difference.
	 */
	private static SmilePayClient cardPayment() {
		SmilePayClient client = new SmilePayClient();
		String[][] params = {{"SERVICE_MODE", "PY0"}, {"PayMethod", "CARD"}, {"EncFlag", "N"},
				{"MID", "SMTPAY001m"}, {"MallIP", "127.0.0.1"}, {"GoodsCnt", "1"}, {"GoodsName", "book"},
				{"Amt", "1000"}, {"Currency", "KRW"}, {"BuyerName", "Hong"}, {"BuyerTel", "0101234"},
				{"FormBankCd", "01"}};
		for (String[] p : params) {
			client.setParam(p[0], p[1]);
		}
		return client;
	}

	@Test
	public void failedValidatorGivesItsCode() {
		WebMessageDTO reply = cardPayment().doService();
		assertEquals("V505", reply.getParameter("ResultCode"));
		// One code fills both ResultCode and ErrorCD, and one message both ErrorMsg and ResultMsg.
		assertEquals("V505", reply.getParameter("ErrorCD"));
		assertEquals(reply.getParameter("ErrorMsg"), reply.getParameter("ResultMsg"));
	}

	@Test
	public void unknownModeOrMethodGivesS999() {
		SmilePayClient client = cardPayment();
		client.setParam("SERVICE_MODE", "ZZ9");
		assertEquals("S999", client.doService().getParameter("ResultCode"));
		client = cardPayment();
		client.setParam("PayMethod", "NOSUCH");
		assertEquals("S999", client.doService().getParameter("ResultCode"));
	}
}
