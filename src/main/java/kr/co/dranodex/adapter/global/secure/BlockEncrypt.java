/*
 * Keeps one instance that loads a key once from the classpath resource /dranodex.key and encrypts
 * byte arrays with Triple DES in ECB mode with PKCS5 padding.
 */
package kr.co.dranodex.adapter.global.secure;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.global.log.AppLogJournal;
import kr.co.dranodex.adapter.global.log.LogMode;

/**
 * 데이타를 암호화하는 클래스를 선언합니다.
 * 
 * 
 */
public class BlockEncrypt {

	private static BlockEncrypt instance = null;
	private byte[] keyData;

	private BlockEncrypt() {
		initializePrivateKey();
	}

	public static BlockEncrypt getInstance() {
		// Locking on the class object means concurrent first calls build only one instance.
		synchronized (BlockEncrypt.class) {
			if (instance == null) {
				instance = new BlockEncrypt();
			}
		}
		return instance;
	}

	/**
	 * 클래스패스의 키파일을 불러와서 앞 24바이트를 키로 설정한다.
	 */
	private void initializePrivateKey() {

		InputStream in = BlockEncrypt.class.getResourceAsStream("/dranodex.key");
		int readCnt = 0;
		byte[] buffer = new byte[16];
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			// Reads 16-byte chunks until end of stream, gathering all bytes before the key is cut
			// out.
			while ((readCnt = in.read(buffer)) != -1) {
				bos.write(buffer, 0, readCnt);
			}
			byte[] byteArray = bos.toByteArray();
			keyData = new byte[24];
			// Keeps only the first 24 bytes, the length of a three-key Triple DES key; a 40-byte
			// file yields bytes 0 to 23.
			System.arraycopy(byteArray, 0, keyData, 0, 24);
		} catch (IOException e) {
			if (LogMode.isAppLogable()) {
				AppLogJournal.getInstance().errorLog("암호화 키 로딩 중 예외가 발생하였습니다.");
			}
		}
	}

	/**
	 * 입력으로 받은 데이터를 설정된 키를 이용하여 ECB 모드로 암호화 한다.
	 * 
	 * @param bytes
	 * @return 암호화한 바이트배열
	 * @throws ServiceException
	 */
	public byte[] encrypt(byte[] bytes) throws ServiceException {

		byte[] cipherbyte;

		try {
			// A new Cipher per call keeps cipher state from being shared by threads using the
			// singleton.
			Cipher cipher = Cipher.getInstance("TripleDES/ECB/PKCS5Padding");
			SecretKeySpec keySpec = new SecretKeySpec(keyData, "TripleDES");
			cipher.init(Cipher.ENCRYPT_MODE, keySpec);
			cipherbyte = cipher.doFinal(bytes);
		} catch (Exception e) {
			throw new ServiceException("C101", "암호화 중 오류가 발생하였습니다.");
		}
		return cipherbyte;
	}
}
