package kr.co.dranodex.adapter.server.client;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

/**
 * EncodeParameters 복호화<br/>
 * A listed parameter arrives as Base64 of AES/ECB/PKCS5Padding ciphertext; the key is the first
 * 16 bytes of the merchant's EncodeKey text.
 */
public class WebParamsCrypto {

	private SecretKeySpec keySpec;

	public WebParamsCrypto(String encodeKey) {
		// Arrays.copyOf pads keys shorter than 16 bytes with zero bytes and truncates longer keys.
		// getBytes uses the platform charset, so a non-ASCII key can give different bytes on
		// different platforms.
		this.keySpec = new SecretKeySpec(Arrays.copyOf(encodeKey.getBytes(), 16), "AES");
	}

	public String decrypt(String encryptText) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, keySpec);
		return new String(cipher.doFinal(Base64.decodeBase64(encryptText.getBytes())), "UTF-8");
	}
}
