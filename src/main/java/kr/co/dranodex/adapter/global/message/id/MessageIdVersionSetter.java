package kr.co.dranodex.adapter.global.message.id;

import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;

/**
 * Results go into the passed DTO itself, since nothing is returned.
 */
public interface MessageIdVersionSetter {

	/**
	 * 서비스 등록시 등록에 필요한 ID와 VERSION값을 자동셋팅해줍니다.
	 * @param dto
	 */
	public void fillIdAndVersion(WebMessageDTO dto);
}
