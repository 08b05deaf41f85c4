package kr.co.dranodex.adapter.server.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * 결제 요청전문 id와 버전을 세팅하기 위한 interface
 */
public interface MessageIdVersionSetter {
	/**
	 * Implementations write the Version and ID parameters onto the given message, replacing any
	 * values set earlier.
	 */
	public void fillIdAndVersion(WebMessageDTO webMessageDTO);
}
