package kr.co.dranodex.adapter.server.client;

import static kr.co.dranodex.adapter.server.client.DomesticJobsTest.CARD;
import static kr.co.dranodex.adapter.server.client.DomesticJobsTest.assertReply;
import static kr.co.dranodex.adapter.server.client.DomesticJobsTest.client;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.stub.PgStandIn;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** JOBS 14 to 16: encrypted parameters, encrypted requests and the secure data of PY0. */
public class EncryptionJobsTest {

	/**
	 * The key is longer than 16 bytes, so the test also shows that only its first 16 bytes matter.
	 */
	static final String ENCODE_KEY = "merchant-key-0123456789abcdef";

	@BeforeClass
	public static void startStandIn() throws Exception {
		DomesticJobsTest.startStandIn();
	}

	@AfterClass
	public static void stopStandIn() throws Exception {
		DomesticJobsTest.stopStandIn();
	}

	/** What the merchant's page does: AES/ECB/PKCS5Padding with the first 16 bytes of EncodeKey, then Base64. */
	static String encode(String value) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		// Arrays.copyOf keeps the first 16 bytes, matching what WebParamsCrypto builds on the
		// decrypting side.
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(ENCODE_KEY.getBytes(), 16), "AES"));
		return Base64.encodeBase64String(cipher.doFinal(value.getBytes("UTF-8")));
	}

	@Test
	public void encodedParametersArriveDecrypted() throws Exception {
		SmilePayClient client = client("PY0", "CARD", CARD);
		client.setParam("EncodeKey", ENCODE_KEY);
		// EncodeParameters names which values arrive as ciphertext. Those values are decrypted
		// before the request is built, so the card mask and Amt in the reply show the plain
		// values.
		client.setParam("EncodeParameters", "CardNo,Amt");
		client.setParam("CardNo", encode("9876543212345678"));
		client.setParam("Amt", encode("2500"));
		WebMessageDTO reply = client.doService();
		assertReply("NPG01", "FCD02", reply);
		assertEquals("98765432****5678", reply.getParameter("CardNum"));
		assertEquals("2500", reply.getParameter("Amt"));
	}

	@Test
	public void encodedParametersFailWithC001WithoutKeyOrValue() {
		SmilePayClient noKey = client("PY0", "CARD", CARD);
		// Listing encoded parameters without an EncodeKey gives C001.
		noKey.setParam("EncodeParameters", "CardNo");
		assertEquals("C001", noKey.doService().getParameter("ResultCode"));

		SmilePayClient emptyValue = client("PY0", "CARD", CARD);
		emptyValue.setParam("EncodeKey", ENCODE_KEY);
		// CardExpire is listed but never set, and that empty value also gives C001.
		emptyValue.setParam("EncodeParameters", "CardExpire,CardNo");
		assertEquals("C001", emptyValue.doService().getParameter("ResultCode"));
	}

	@Test
	public void encryptedRequestsAreReadByThePg() {
		for (String encFlag : new String[] {"S", "A2"}) {
			SmilePayClient client = client("PY0", "CARD", CARD);
			client.setParam("EncFlag", encFlag);
			WebMessageDTO reply = client.doService();
			assertReply("NPG01", "FCD02", reply);
			assertEquals("스마일 머그컵", reply.getParameter("GoodsName"));
		}
	}

	@Test
	public void secureTypeS2RefusesADifferentEncryptData() {
		// The expected EncryptData is Base64 of the MD5 hex of MID, Amt and Moid joined in the
		// order named below: "SMTPAY001m" + "15000" + "ORDER-1".
		String expected = Base64.encodeBase64String(DigestUtils.md5Hex("SMTPAY001m" + "15000" + "ORDER-1").getBytes());

		SmilePayClient same = client("PY0", "CARD", CARD);
		same.setSecureTargetParams("MID,Amt,Moid");
		same.setParam("SecureType", "S2");
		same.setParam("EncryptData", expected);
		assertEquals(PgStandIn.NOT_APPROVED, same.doService().getParameter("ResultCode"));

		SmilePayClient different = client("PY0", "CARD", CARD);
		different.setSecureTargetParams("MID,Amt,Moid");
		different.setParam("SecureType", "S2");
		// This hash uses Amt 99 instead of 15000, so it does not match and the call ends with
		// C002.
		different.setParam("EncryptData", Base64.encodeBase64String(DigestUtils.md5Hex("SMTPAY001m99ORDER-1").getBytes()));
		assertEquals("C002", different.doService().getParameter("ResultCode"));
	}
}
