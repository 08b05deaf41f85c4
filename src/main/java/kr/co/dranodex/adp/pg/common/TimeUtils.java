package kr.co.dranodex.adp.pg.common;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 전문 일시 생성
 */
public class TimeUtils {

	/**
	 * 현재 일시를 yyyyMMddHHmmss 형식으로 반환한다.
	 */
	public static String getyyyyMMddHHmmss() {
		// A new SimpleDateFormat on each call avoids sharing a formatter across threads. The JVM
		// default time zone applies, giving 14 digits such as "20141210141702".
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
	}
}
