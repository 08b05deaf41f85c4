/*
 * Pairs three synchronized static maps of String keys to MessageIdVersionSetter classes with a
 * create method that instantiates a setter class by reflection or fails with a plain Exception.
 */
package kr.co.dranodex.adapter.global.message.id;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 서비스별 전등록 값을 설정해주는 값 정로클래서를 선언합니다.
 * 
 * 
 * 
 */
public class MessageIdVersionFactory {
	
	/**
	 * Collections.synchronizedMap locks each single call on the map, and the static field is
	 * shared by every factory instance.
	 */
	private final static Map<String, Class<? extends MessageIdVersionSetter>> PAY_SERVICE_IDVER_CLZZ_MAP = Collections.synchronizedMap(new HashMap<String, Class<? extends MessageIdVersionSetter>>());
	private final static Map<String, Class<? extends MessageIdVersionSetter>> CANCEL_SERVICE_IDVER_CLZZ_MAP = Collections.synchronizedMap(new HashMap<String, Class<? extends MessageIdVersionSetter>>());
	private final static Map<String, Class<? extends MessageIdVersionSetter>> ESCROW_SERVICE_IDVER_CLZZ_MAP = Collections.synchronizedMap(new HashMap<String, Class<? extends MessageIdVersionSetter>>());
	
	public MessageIdVersionSetter create(String serviceMode, String payMethod) throws Exception {
		Class<? extends MessageIdVersionSetter> serviceIdVersionSetter = null;
		// Creation needs a non-null class assignable to MessageIdVersionSetter; newInstance then
		// calls its no-argument constructor.
		if (serviceIdVersionSetter != null && MessageIdVersionSetter.class.isAssignableFrom(serviceIdVersionSetter)) {
			return serviceIdVersionSetter.newInstance();
		} else {
			throw new Exception("Not Existed PayServiceIdVersionSetter serviceMode:" + serviceMode + "payMethod:" + payMethod
					+ "serviceIdVersionSetter:" + serviceIdVersionSetter);
		}
	}
}
