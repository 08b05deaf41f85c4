/*
 * Checks CodecUtils against fixed encodings and digests, and that toString masks card numbers and
 * hides expiry dates.
 */
package kr.co.dranodex.adp.pg.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kr.co.dranodex.adp.pg.bz.model.CardTrans;

import org.junit.Test;

/** JOBS 23: CodecUtils and the masked toString of the bz models. */
public class CodecAndToStringTest {

	@Test
	public void codecUtilsEncodesAndDecodes() throws Exception {
		assertEquals("c21pbGVwYXk=", CodecUtils.encodeBase64("smilepay"));
		assertEquals("smilepay", CodecUtils.decodeBase64("c21pbGVwYXk="));
		assertEquals("900150983cd24fb0d6963f7d28e17f72", CodecUtils.md5Hex("abc"));
		assertArrayEquals(new byte[] {0x0a, (byte) 0xff}, CodecUtils.decodeHex(CodecUtils.encodeHex(new byte[] {0x0a, (byte) 0xff})));
		// Only a prefix of the Base64 SHA-512 digest is compared.
		assertTrue(CodecUtils.encodeSHA512Base64("abc").startsWith("3a81oZNherrMQXNJriBBMRLm"));
	}

	/**
	 * A long field rather than a String, checked below to be masked the same way.
	 */
	static class NumericCard {
		long cardNo = 1234567812345678L;
	}

	@Test
	public void cardFieldsAreMaskedInToString() {
		CardTrans trans = new CardTrans();
		trans.setCard_no("1234567812345678");
		trans.setExpire_dt("2612");
		trans.setTid("TID0001");
		String text = trans.toString();
		// Sixteen digits keep the first 6 and the last 4, with 6 stars between; the expiry shows
		// only its length.
		assertTrue(text, text.contains("card_no=123456******5678"));
		assertTrue(text, text.contains("expire_dt=length[4]"));
		assertTrue(text, text.contains("tid=TID0001"));
		text = ToStringBuilderUtil.makeToString(new NumericCard());
		assertTrue(text, text.contains("cardNo=123456******5678"));
	}
}
