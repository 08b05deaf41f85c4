package kr.co.dranodex.adapter.server.secure;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kr.co.dranodex.adapter.server.exception.ServiceException;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import org.apache.commons.codec.binary.Base64;

/**
 * 블럭암호화 클래스<br/>
 * 암호화 키를 초기화하고 호출한 메시지를 암호화한다.
 *
 */
public class BlockEncrypt {
	
	// 블럭암호화 클래스 싱글톤 객체
	private static BlockEncrypt instance = null;
	/**
	 * Holds the first 24 bytes of the key resource. If reading fails with IOException it stays
	 * null, and every encrypt or decrypt call then ends in C001.
	 */
	private byte[] keyData; // 리소스 파일에서 읽어 들인 암호화 키 데이터
	
	private BlockEncrypt() {
		initializePrivateKey();
	}
	
	/**
	 * 객체 반환 메서드
	 */
	public static BlockEncrypt getInstance() {
		// The check and the creation run under one lock, so concurrent first calls still build one
		// instance and read the key file once.
		synchronized (BlockEncrypt.class) {
			if( instance == null )
				instance = new BlockEncrypt();
		}
		
		return instance;
	}
	
	/**
	 * 암호화에 필요한 키값을 읽고 설정하는 작업을 수행한다.
	 */
	private void initializePrivateKey() {
		// 암호화키를 읽는다.
		InputStream in = BlockEncrypt.class.getResourceAsStream("/dranodex.key");
		
		int readCnt = 0;
		// The resource is read in 16-byte chunks, so the file may be any length. It must hold at
		// least 24 bytes, because only that prefix is copied.
		byte[] buffer = new byte[16];
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		
		try {
			for( ; ( (readCnt = in.read(buffer)) != -1 ) ; ) {
				bos.write(buffer, 0, readCnt);
			}
			
			byte[] byteArray = bos.toByteArray();
			
			// 24 bytes is the Triple DES key size: three 8-byte DES keys.
			keyData = new byte[24];
			System.arraycopy(byteArray, 0, keyData, 0, 24);
		}
		catch( IOException e ) {
			if( LogMode.isAppLogable() ) {
				AppLogJournal.getInstance().errorLog("암호화 키 로딩 중 예외가 발생하였습니다.");
			}
		}
		finally {
			try {
				if( in != null )
					in.close();
			} catch( IOException e ) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 입력받은 문자열을 암호화한다.
	 */
	public byte[] encrypt(byte[] plainTextBytes) throws ServiceException {
		// A new Cipher is built on every call, because Cipher objects are not thread-safe and this
		// instance is shared.
		try {
			// 알고리즘을 설정한다.
			Cipher cipher = Cipher.getInstance("TripleDES/ECB/PKCS5Padding");
			
			// 지정된 비밀 키와 Triple DES 알고리즘을 사용하여 원문을 암호화한다.
			SecretKeySpec keySpec = new SecretKeySpec(keyData, "TripleDES");
			
			// 암호화모드에서 Cipher 객체를 초기화한다.
			cipher.init(Cipher.ENCRYPT_MODE, keySpec);
			// PKCS5 padding always adds 1 to 8 bytes, so the output is the next multiple of 8
			// above the input length. For example, 10 bytes become 16 and 16 bytes become 24.
			byte[] cipherbyte = cipher.doFinal(plainTextBytes);
			
			return cipherbyte;
		}
		catch( Exception e ) {
			// The cause is dropped, so a missing key and a cipher failure look the same to the
			// caller.
			throw new ServiceException("C001", "암호화 중 오류가 발생하였습니다.");
		}
	}
	
	/**
	 * 입력받은 문자열을 복호화한다.
	 * @param encrypt
	 * @return
	 * @throws Exception
	 */
	public byte[] decrypt(byte[] encrypt) throws Exception {
		try {
			// 알고리즘을 설정한다.
			Cipher cipher = Cipher.getInstance("TripleDES/ECB/PKCS5Padding");
			
			// 지정된 비밀 키와 Triple DES 알고리즘을 사용하여 암호문을 복호화한다.
			SecretKeySpec keySpec = new SecretKeySpec(keyData, "TripleDES");
			
			// 복호화 모드에서 Cipher 객체를 초기화한다.
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			
			// 암호문 데이터를 대상으로 작업을 수행한다.
			byte[] decryptBytes = cipher.doFinal(encrypt);
			return decryptBytes;
		} catch (Exception e) {
			// A wrong key, or ciphertext that is truncated or not a multiple of 8 bytes, fails
			// here and is reported with the same code as an encryption failure.
			throw new ServiceException("C001", "복호화 중 오류가 발생하였습니다.");
		}
	}
	
	/**
	 * 암호화를 수행하고 결과를 반환한다.
	 * @param plainText 평문
	 * @return 평문을 암호화한 결과
	 * @throws ServiceException 오류가 발생된 경우
	 */
	public String encryptByBase64(String plainText) throws ServiceException {
		
		// getBytes() uses the platform default charset, so the ciphertext depends on the JVM's
		// default encoding.
		try {
			// 알고리즘을 설정한다.
			Cipher cipher = Cipher.getInstance("TripleDES/ECB/PKCS5Padding");
			
			// 지정된 비밀 키와 Triple DES 알고리즘을 사용하여 원문을 암호화한다.
			SecretKeySpec keySpec = new SecretKeySpec(keyData, "TripleDES");
			
			// 암호화 모드에서 Cipher 객체를 초기화한다.
			cipher.init(Cipher.ENCRYPT_MODE, keySpec);
			
			//	평문 데이터를 대상으로 암호화된 데이터를 얻는다.
			byte[] cipherbyte = cipher.doFinal(plainText.getBytes());
			
			//	암호화된 문자열을 base64 인코딩하고 반환한다.
			return new String(Base64.encodeBase64(cipherbyte));
		}
		catch( Exception e ) {
			throw new ServiceException("C001", "암호화 중 오류가 발생하였습니다.");
		}
	}
	
	/**
	 * A manual round-trip check. It prints the Base64 text and the recovered plain text with their
	 * lengths.
	 */
	public static void main(String[] args) {
		String plainText = "sample2015";
		
		try {
			// 평문 데이터를 출력한다.
			System.out.println("before encrypt plainText: " + plainText);
			
			// 평문을 암호화한다.
			String encryptText = BlockEncrypt.getInstance().encryptByBase64(plainText);
			
			// 암호화된 평문을 복호화한다.
			plainText = BlockDecrypt.getInstance().decryptByBase64(encryptText);
			
			// 암호화된 결과를 확인한다.
			System.out.println("encryptText(" + (encryptText != null ? encryptText.length() : 0) + "): " + encryptText);
			System.out.println("plainText(" + (plainText != null ? plainText.length() : 0) + "): " + plainText);
		}
		catch( ServiceException e ) {
			e.printStackTrace();
		}
	}
}
