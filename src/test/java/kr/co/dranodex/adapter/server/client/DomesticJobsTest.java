package kr.co.dranodex.adapter.server.client;

import static org.junit.Assert.assertEquals;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.stub.PgStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** JOBS 1 to 10: each call goes through SmilePayClient to the PG stand-in and back. */
public class DomesticJobsTest {

	/**
	 * Set by startStandIn. The other test classes read it, so it must be started before they use
	 * it.
	 */
	public static PgStandIn standIn;

	@BeforeClass
	public static void startStandIn() throws Exception {
		// Port 0 lets the system pick a free port, which getPort then reports.
		standIn = new PgStandIn(0).start();
	}

	@AfterClass
	public static void stopStandIn() throws Exception {
		standIn.close();
	}

	/** A merchant's call: the connection settings, the usual order parameters, then its own. */
	static SmilePayClient client(String serviceMode, String payMethod, String... params) {
		// A new client is built for each call, so no parameters carry over from one test to the
		// next.
		SmilePayClient client = new SmilePayClient();
		String[] base = {"SMILEPAY_DOMAIN_NAME", "127.0.0.1", "SMILEPAY_ADAPTOR_LISTEN_PORT", String.valueOf(standIn.getPort()),
				"SOCKET_SO_TIMEOUT", "5000", "SERVICE_MODE", serviceMode, "PayMethod", payMethod, "EncFlag", "N",
				"MID", "SMTPAY001m", "MallIP", "127.0.0.1", "UserIP", "127.0.0.2", "Moid", "ORDER-1", "GoodsCnt", "1",
				"GoodsName", "스마일 머그컵", "Amt", "15000", "Currency", "KRW", "BuyerName", "홍길동",
				"BuyerTel", "01012345678", "BuyerEmail", "buyer@example.com"};
		// The base pairs are set first and the caller's pairs after them, so a test's own values
		// are set last. Both arrays must hold name, value pairs of even length.
		for (String[] list : new String[][] {base, params}) {
			for (int i = 0; i < list.length; i += 2) {
				client.setParam(list[i], list[i + 1]);
			}
		}
		return client;
	}

	static WebMessageDTO call(String serviceMode, String payMethod, String... params) {
		return client(serviceMode, payMethod, params).doService();
	}

	/** The stand-in read the request whole and answered by the reply layout of that Version + ID. */
	static void assertReply(String version, String id, WebMessageDTO reply) {
		// ResultMsg serves as the assertion message, so a wrong code is shown with the text that
		// came back.
		assertEquals(reply.getParameter("ResultMsg"), PgStandIn.NOT_APPROVED, reply.getParameter("ResultCode"));
		assertEquals(version, reply.getParameter("Version"));
		assertEquals(id, reply.getParameter("ID"));
		assertEquals("SMTPAY001m", reply.getParameter("MID"));
	}

	/**
	 * Card fields that are also reused by EncryptionJobsTest.
	 */
	static final String[] CARD = {"FormBankCd", "01", "CardNo", "1234567812345678", "CardQuota", "00", "CardInterest", "0"};

	@Test
	public void cardPaymentComesBackWithTheCardNumberMasked() {
		WebMessageDTO reply = call("PY0", "CARD", CARD);
		assertReply("NPG01", "FCD02", reply);
		// The 16-digit card number comes back with its first 8 and last 4 digits kept and the
		// middle 4 starred: 1234567812345678 becomes 12345678****5678.
		assertEquals("12345678****5678", reply.getParameter("CardNum"));
		assertEquals("스마일 머그컵", reply.getParameter("GoodsName"));
		assertEquals("15000", reply.getParameter("Amt"));
		assertEquals("CARD", reply.getParameter("PayMethod"));
	}

	@Test
	public void escrowClassAndMerchantModeChooseTheCardVersion() {
		SmilePayClient escrow = client("PY0", "CARD", CARD);
		// EscrowCl 3 with EscrowCD moves the card request to version NPG02. EscrowCl 1 with
		// MerchantMode T moves it to NPG03, and the reply ID stays FCD02 in both cases.
		escrow.setParam("EscrowCl", "3");
		escrow.setParam("EscrowCD", "SUCCESS");
		assertReply("NPG02", "FCD02", escrow.doService());

		SmilePayClient subMall = client("PY0", "CARD", CARD);
		subMall.setParam("EscrowCl", "1");
		subMall.setParam("MerchantMode", "T");
		assertReply("NPG03", "FCD02", subMall.doService());
	}

	@Test
	public void bankTransfer() {
		WebMessageDTO reply = call("PY0", "BANK", "BankCode", "004", "hd_pi", "ENCRYPTED-ACCOUNT-DATA");
		assertReply("NPG01", "FBK02", reply);
		// The same EscrowCl 1 turns a bank transfer into NPG02.
		assertReply("NPG02", "FBK02", call("PY0", "BANK", "hd_pi", "X", "EscrowCl", "1"));
	}

	@Test
	public void virtualAccount() {
		assertReply("NPG01", "FVK02", call("PY0", "VBANK", "VbankBankCode", "011", "VbankExpDate", "20261231"));
		assertReply("NPG03", "FVK02", call("PY0", "VBANK", "VbankExpDate", "20261231", "MerchantMode", "T"));
	}

	@Test
	public void otherPayMethods() {
		// Each row holds the pay method, the expected reply ID, and then name, value pairs. TMONEY
		// and WTMONEY both expect FTM02.
		String[][] cases = {
				{"CELLPHONE", "FCP02", "Carrier", "SKT", "OTP", "123456", "DstAddr", "01012345678", "GoodsCl", "1", "PhoneID", "p1", "MOB_Reckey", "rk"},
				{"CASHRCPT", "FCH02", "ReceiptAmt", "15000", "CashReceiptType", "1", "ReceiptTypeNo", "01012345678"},
				{"CLGIFT", "FGF02", "GiftCustId", "c1", "GiftUserId", "u1", "GiftAuthType", "01", "GiftCertNo", "n1"},
				{"CPBILL", "FCB02", "Carrier", "KTF", "DstAddr", "01012345678", "Iden", "9001011"},
				{"BNLGIFT", "FBL02"}, {"TMONEY", "FTM02"}, {"WTMONEY", "FTM02"}, {"HMGIFT", "FHM02"},
				{"DANAL", "FDL02"}, {"WECHAT", "FWC02"},
				{"TOSS", "FTO02", "ServiceType", "01", "Token", "toss-token"},
				{"KAKAO", "FKP02", "ServiceType", "24", "Token", "kakao-token"}};
		for (String[] c : cases) {
			String[] params = new String[c.length - 2];
			// Copies everything after the first two entries. A row of only two entries gives an
			// empty parameter list.
			System.arraycopy(c, 2, params, 0, params.length);
			WebMessageDTO reply = call("PY0", c[0], params);
			assertReply("NPG01", c[1], reply);
			assertEquals(c[0], reply.getParameter("PayMethod"));
		}
	}

	@Test
	public void tidAndOtpRequests() {
		assertReply("NPG01", "FID02", call("PY0", "GETTID"));
		assertReply("NPG01", "FPA02", call("PY0", "GETOTP"));
		assertReply("NPG01", "FPS02", call("PY0", "GETTSP"));
	}

	@Test
	public void escrowDepositChecks() {
		assertReply("NPG01", "FAC02", call("PY0", "ACCN"));
		assertReply("NPG03", "FAB02", call("PY0", "ACCT", "MerchantMode", "T"));
		assertReply("NPG01", "FAB02", call("PY0", "REFD"));
	}

	@Test
	public void cancelReturnsCancelAmtAsNumber() {
		WebMessageDTO reply = call("CL0", "CARD", "TID", "SMTPAY001m01012612121234567890", "CancelAmt", "500", "CancelMsg", "고객 요청");
		assertReply("NPG01", "IPGC2", reply);
		assertEquals("500", reply.getParameter("CancelAmt"));
		// Cancel still maps to IPGC2 when PayMethod is empty. MerchantMode T moves it to NPG03.
		assertReply("NPG03", "IPGC2", call("CL0", "", "TID", "SMTPAY001m01012612121234567890", "CancelAmt", "500",
				"CancelMsg", "x", "MerchantMode", "T"));
		reply = call("CL0", "CARD", "TID", "SMTPAY001m01012612121234567890", "CancelAmt", "1,000", "CancelMsg", "고객 요청");
		assertReply("NPG01", "IPGC2", reply);
		// CancelAmt "1,000" is not read as a number, so the reply carries 0, while "500" above
		// comes back as 500.
		assertEquals("0", reply.getParameter("CancelAmt"));
	}

	@Test
	public void escrowDeliveryRegister() {
		assertReply("NPG02", "FER02", call("EW0", "DELVREG", "TID", "SMTPAY001m01012612121234567890", "EscrowAuthType", "1",
				"EscrowAuthNumber", "900101", "DeliveryNumberUseYn", "Y", "DeliveryNumber", "123-456", "SellerName", "판매자"));
	}

	@Test
	public void escrowBuyDecisionAndReject() {
		String tid = "SMTPAY001m01012612121234567890";
		assertReply("NPG02", "FED02", call("EW0", "BUYDECN", "TID", tid, "BuyerAuthNum", "900101"));
		assertReply("NPG02", "FEF02", call("EW0", "BUYREJT", "TID", tid, "BuyerAuthNum", "900101"));
		// Without BuyerAuthNum, a buy rejection ends with ResultCode VC05.
		assertEquals("VC05", call("EW0", "BUYREJT", "TID", tid).getParameter("ResultCode"));
	}

	@Test
	public void cellphoneItemServices() {
		assertReply("NPG01", "CPR02", call("CP0", "CELLPHONE"));
		assertReply("NPG01", "CPD02", call("CP1", "CELLPHONE", "ServerInfo", "key-1", "Carrier", "SKT", "DstAddr", "01012345678", "Iden", "900101"));
		assertReply("NPG01", "CPE02", call("CP2", "CELLPHONE", "ServerInfo", "key-1", "SmsOTP", "123456"));
		assertReply("NPG01", "CPF02", call("CP4", "CELLPHONE", "ServerInfo", "key-1", "EncodedTID", "enc-tid"));
		// Without ServerInfo, CP4 ends with ResultCode VA01.
		assertEquals("VA01", call("CP4", "CELLPHONE", "EncodedTID", "enc-tid").getParameter("ResultCode"));
	}

	@Test
	public void inquiries() {
		assertReply("NPG01", "FTI02", call("IQ0", "INQUIRY", "TID", "SMTPAY001m01012612121234567890"));
		assertReply("NPG01", "FCE02", call("IQ0", "CDEVENT"));
	}

	@Test
	public void billKeyPaymentAndDeleteMapTheSpgNames() {
		WebMessageDTO pay = call("SB0", "CARDBILL", "BillTokenKey", "BILLKEY-1", "CardQuota", "00", "MallUserID", "user01");
		assertEquals(PgStandIn.NOT_APPROVED, pay.getParameter("ResultCode"));
		assertEquals("FSA02", pay.getParameter("ID"));
		assertEquals("user01", pay.getParameter("MallUserID"));
		// MallIP and UserIP come from the base parameters in client and are returned in the
		// bill-key reply.
		assertEquals("127.0.0.1", pay.getParameter("MallIP"));
		assertEquals("127.0.0.2", pay.getParameter("UserIP"));
		assertEquals("15000", pay.getParameter("Amt"));

		// Key deletion maps to reply ID FSD02.
		WebMessageDTO delete = call("SB0", "KEYDEL", "BillTokenKey", "BILLKEY-1", "SspMallID", "SSPMALL01", "MallUserID", "user01");
		assertEquals(PgStandIn.NOT_APPROVED, delete.getParameter("ResultCode"));
		assertEquals("FSD02", delete.getParameter("ID"));
		assertEquals("user01", delete.getParameter("MallUserID"));
	}
}
