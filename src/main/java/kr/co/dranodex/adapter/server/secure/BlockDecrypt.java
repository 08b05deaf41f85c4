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
 * 블럭복호화 클래스<br/>
 * 복호화 키를 초기화하고 호출한 메시지를 복호화한다.
 *
 */
public class BlockDecrypt {
	//	블럭복호화 클래스 싱글톤 객체
	private static BlockDecrypt instance = null;
	// 리소스 파일에서 읽어 들인 복호화 키 데이터
	private byte[] keyData;
	
	/**
	 * 생성자<br/>
	 * private 생성자로 싱글톤 객체로 선언한다.<br/>
	 * 내부에서 복호화에 필요한 복호화 키를 초기화하는 작업을 수행한다.
	 */
	private BlockDecrypt() {
		// The key is loaded once, here. Later changes to the resource are not seen by the
		// singleton.
		initializePrivateKey();
	}
	
	/**
	 * 객체 반환 메서드
	 * @return
	 */
	public static BlockDecrypt getInstance() {
		// Checking and assigning under the class lock means concurrent first calls create a single
		// instance.
		synchronized ( BlockDecrypt.class ) {
			if(instance == null) {
				instance = new BlockDecrypt();
			}
		}
		
		return instance;
	}
	
	/**
	 * 복호화에 필요한 키값을 읽고 설정하는 작업을 수행한다.
	 */
	private void initializePrivateKey() {
		// 복호화 키를 읽는다.
		InputStream in = BlockEncrypt.class.getResourceAsStream("/dranodex.key");
		
		int readCnt = 0;
		// The resource is read in 16-byte chunks until end of stream, so its full length is
		// collected before the key is cut from it.
		byte[] buffer = new byte[16];
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		
		try {
			while( ( (readCnt = in.read(buffer)) != -1) ) {
				bos.write(buffer, 0, readCnt);
			}
			
			byte[] byteArray = bos.toByteArray();
			
			// TripleDES takes the first 24 bytes of the same /dranodex.key resource that
			// AES256Cipher reads 32 bytes from.
			keyData = new byte[24];
			
			// The resource must hold at least 24 bytes, or arraycopy throws an unchecked exception
			// that the IOException handler does not catch.
			System.arraycopy(byteArray, 0, keyData, 0, 24);
		}
		catch(IOException e) {
			if( LogMode.isAppLogable() ) {
				AppLogJournal.getInstance().errorLog("암호화 키 로딩 중 예외가 발생하였습니다", e);
			}
			
		}
		finally {
			try {
				if( in != null ) {
					in.close();
				}
			}
			catch(IOException e) {
				e.printStackTrace();
			}
			
		}
	}
	
	/**
	 * 입력받은 문자열을 복호화한다.
	 * @param encrypt
	 * @return
	 * @throws Exception
	 */
	public byte[] decrypt(byte[] encrypt) throws Exception {
		// Every failure, including bad padding or a wrong length, is rethrown as ServiceException
		// C001, and the original cause is not attached.
		try {
			// 알고리즘을 설정한다.
			Cipher cipher = Cipher.getInstance("TripleDES/ECB/PKCS5Padding");
			
			// 지정된 비밀 키와 Triple DES 알고리즘을 사용하여 암호문을 복호화한다.
			SecretKeySpec keySpec = new SecretKeySpec(keyData, "TripleDES");
			
			//	복호화 모드에서 Cipher 객체를 초기화한다.
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			
			//	암호문 데이터를 대상으로 작업을 수행한다.
			byte[] decryptBytes = cipher.doFinal(encrypt);
			
			return decryptBytes;
		}
		catch(Exception e) {
			throw new ServiceException("C001", "복호화 중 오류가 발생하였습니다..");
		}
	}
	
	/**
	 * 요청된 메시지를 참조하여 복호화를 수행한다.
	 * @param encryptText 복호화 요청 메시지 문자열 객체
	 * @return 복호화된 문자열 객체
	 * @throws ServiceException 복호화 중 오류가 발생한 경우
	 */
	public String decryptByBase64(String encryptText) throws ServiceException {
		// A null encryptText fails inside this try and surfaces as ServiceException C001. getBytes
		// and new String use the platform default charset, so both sides must share it.
		try {
			//	입력받은 암호화된 문자열을 base64 디코딩한다.
			byte[] base64byte = Base64.decodeBase64(encryptText.getBytes());
			
			//	알고리즘을 설정한다.
			Cipher cipher = Cipher.getInstance("TripleDES/ECB/PKCS5Padding");
			
			//	지정된 비밀 키와 Triple DES 알고리즘을 사용하여 암호문을 복호화한다.
			SecretKeySpec keySpec = new SecretKeySpec(keyData, "TripleDES");
			
			//	복호화 모드에서 Cipher 객체를 초기화한다.
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			
			//	암호문 데이터를 대상으로 작업을 수행하고 복호화된 문자열을 반환한다.
			byte[] decryptBytes = cipher.doFinal(base64byte);
			
			return new String(decryptBytes);
		}
		catch(Exception e) {
			throw new ServiceException("C001", "복호화 중 오류가 발생하였습니다.[ByBase64]");
		}
	}
	
	/**
	 * Round trip through BlockEncrypt and back. The printed plainText should equal the input when
	 * both classes read the same key.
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
			
			// 복호화된 결과를 확인한다.
			System.out.println("encryptText(" + (encryptText!=null ? encryptText.length() : 0) + "): " + encryptText);
			System.out.println("plainText(" + (plainText!=null ? plainText.length() : 0 ) + "): " + plainText);
		} 
		catch (ServiceException e) {
			e.printStackTrace();
		}
	}
}
