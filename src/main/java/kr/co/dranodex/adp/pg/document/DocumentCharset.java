/*
 * Converts between text and bytes with the protected Charset field, falling back to the platform
 * default when it is null; DocumentReader sets the field from its constructor.
 */
package kr.co.dranodex.adp.pg.document;

import java.nio.charset.Charset;

/**
 * 서비스별로 다를수 있는 캐릭터셋 설정
 */
public class DocumentCharset {
	protected Charset charset = null;

	protected byte[] getBytes(String str) {
		if (str == null) return null;
		return charset != null ? str.getBytes(charset) : str.getBytes();
	}

	protected String newString(byte[] bytes) {
		return charset != null ? new String(bytes, charset) : new String(bytes);
	}

	protected String newString(byte[] bytes, int offset, int length) {
		return charset != null ? new String(bytes, offset, length, charset) : new String(bytes, offset, length);
	}

}
