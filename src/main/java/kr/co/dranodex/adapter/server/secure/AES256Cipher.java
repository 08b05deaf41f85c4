/*
 * Holds one process-wide AES key read from the classpath resource /dranodex.key and encrypts byte
 * arrays with it in ECB mode with PKCS5 padding. Callers reach the single instance through
 * getInstance, whose first call loads the key; each aesEncode call then builds a fresh Cipher over
 * that key.
 */
package kr.co.dranodex.adapter.server.secure;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;

/**
 * AES256 암호화 클래스<br/>
 * EncFlag A2 전문을 AES(ECB, PKCS5Padding)로 암호화한다. 키는 /dranodex.key 의 앞 32바이트이다.
 */
public class AES256Cipher {

	/**
	 * Created lazily by getInstance and kept for the life of the class loader.
	 */
	private static AES256Cipher instance = null;
	private byte[] keyData;

	private AES256Cipher() {
		initializePrivateKey();
	}

	/**
	 * Locking on the class object keeps two threads from each building an instance on their first
	 * call.
	 */
	public static AES256Cipher getInstance() {
		synchronized (AES256Cipher.class) {
			if (instance == null)
				instance = new AES256Cipher();
		}
		return instance;
	}

	private void initializePrivateKey() {
		// Only the first 32 bytes of the resource are used as the key, and anything after them is
		// ignored.
		try (InputStream in = AES256Cipher.class.getResourceAsStream("/dranodex.key")) {
			keyData = new byte[32];
			System.arraycopy(in.readAllBytes(), 0, keyData, 0, 32);
		} catch (IOException e) {
			// The IOException is logged only when app logging is on, and is not rethrown.
			if (LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("암호화 키 로딩 중 예외가 발생하였습니다.", e);
			}
		}
	}

	public byte[] aesEncode(byte[] plainBytes) throws Exception {
		// A new Cipher is created for each call.
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyData, "AES"));
		return cipher.doFinal(plainBytes);
	}
}
