package kr.co.dranodex.adapter.server.secure;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * 요청 메시지의 암호화시 필요한 메서드를 제공한다..
 */
public abstract class SecureUtil {
	
	/**
	 * 임의의 문자열을 md5 해시 알고리즘에 따라 새로운 문자열로 만든다.
	 * @param plain 원문 문자열
	 * @return 다이제스트된 문자열
	 */
	public static String transformToMD5Hex( String plain ) {
		// The Base64 input is the 32-character hex digest, not the raw 16 hash bytes, so the
		// result is always 44 characters.
		return new String( Base64.encodeBase64( DigestUtils.md5Hex( plain ).getBytes() ) );
	}
}
