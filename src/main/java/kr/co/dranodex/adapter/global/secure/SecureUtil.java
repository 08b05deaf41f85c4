package kr.co.dranodex.adapter.global.secure;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * 서비스를 하기위해 목적으로 데이터를 암호화 하는 유틸리티를 선언합니다.
 * 
 *
 */
public abstract class SecureUtil {

	/**
	 * 문자열의 MD5 해시를 16진수 문자열로 만들고 Base64 인코딩 합니다.
	 * 
	 * @param plain
	 * @return base64로 인코딩된 MD5 16진수 문자열
	 */
	public static String transformToMD5Hex(String plain) {
		// Base64 wraps the 32 hex characters, not the 16 raw digest bytes, so output is always 44
		// characters.
		return new String(Base64.encodeBase64(DigestUtils.md5Hex(plain).getBytes()));
	}
}
