/*
 * Encrypts and decrypts byte arrays with AES in ECB mode, wrapping the ciphertext in Base64. The
 * key table is read once when the class loads and is shared by every instance. An instance is used
 * in two steps: first encryptInit or decryptInit picks a key by its index and a direction, then
 * encryptWithBase64Encode or decryptWithBase64Decode runs that cipher.
 */
package kr.co.dranodex.pg.evolve.crypt;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;

/**
 * AES/ECB/PKCS5Padding with Base64, keyed by an index into the key table aes_keys.txt (one hex
 * key a line) beside this class; the index travels in the two-digit ENC_KEY_IDX header field.
 */
public class CryptAESWithECB {

	/**
	 * Being static, the table is loaded during class initialisation. If loadKeys throws, the class
	 * cannot be initialised.
	 */
	private static final List<byte[]> KEYS = loadKeys();
	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * Holds whichever mode and key the last init call set.
	 */
	private Cipher cipher;

	private static List<byte[]> loadKeys() {
		List<byte[]> keys = new ArrayList<byte[]>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					CryptAESWithECB.class.getResourceAsStream("aes_keys.txt"), "US-ASCII"));
			try {
				for (String line; (line = reader.readLine()) != null;) {
					// Blank lines are skipped and do not count as indexes. For example, key, blank
					// line, key gives indexes 0 and 1.
					if (line.trim().length() > 0) {
						// The hex length sets the AES key size: 32, 48 or 64 hex characters give
						// 16, 24 or 32 bytes.
						keys.add(Hex.decodeHex(line.trim().toCharArray()));
					}
				}
			} finally {
				reader.close();
			}
		} catch (Exception e) {
			throw new IllegalStateException("AES key table cannot be read", e);
		}
		return keys;
	}

	public int randomKeyIndex() {
		// Returns a value from 0 to the table size minus one.
		return RANDOM.nextInt(KEYS.size());
	}

	public void encryptInit(int keyIndex) {
		init(Cipher.ENCRYPT_MODE, keyIndex);
	}

	public void decryptInit(int keyIndex) {
		init(Cipher.DECRYPT_MODE, keyIndex);
	}

	private void init(int mode, int keyIndex) {
		try {
			cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			// An index outside the table makes List.get throw IndexOutOfBoundsException.
			cipher.init(mode, new SecretKeySpec(KEYS.get(keyIndex), "AES"));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	public byte[] encryptWithBase64Encode(byte[] plain) {
		try {
			// Needs encryptInit first, since cipher is only set by init.
			return Base64.encodeBase64(cipher.doFinal(plain));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	public byte[] decryptWithBase64Decode(byte[] encoded) {
		try {
			return cipher.doFinal(Base64.decodeBase64(encoded));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
