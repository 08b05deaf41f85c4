/*
 * Ordered String-keyed map holding message field values and reading them back as strings or
 * numbers with fallbacks. As a LinkedHashMap it iterates in insertion order. The inherited put
 * overwrites; only putIfNotExist and putAllIfNotExist keep an existing entry, and the two differ
 * on keys mapped to null.
 */
package kr.co.dranodex.adp.pg.document;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * 전문의 데이터 저장을 위한 Box
 * 값이 존재하면, 삽인 거부
 *
 * LinkedHashMap<String, Object>
 */
public class Box extends LinkedHashMap<String, Object> implements Serializable {
	private static final long serialVersionUID = 1L;

	public Box() {
		super();
	}

	/**
	 * Any non-null value is returned as its toString text; a missing key and a key mapped to null
	 * both give null.
	 */
	public String getString(String id) {
		Object obj = get(id);
		if (obj == null) return null;
		if (obj instanceof String) return (String) obj;
		if (obj instanceof Long) return ((Long) obj).toString();
		if (obj instanceof Integer) return ((Integer) obj).toString();
		return obj.toString();
	}

	public String getString(String id, String defVal) {
		String val = getString(id);
		return val != null ? val : defVal;
	}

	public long getLong(String id) {
		return getLong(id, 0);
	}

	/**
	 * Numbers are narrowed with longValue, so a Double 3.9 gives 3; other values are parsed from
	 * their text, and any parse failure, such as "12a" or " 12", returns defVal.
	 */
	public long getLong(String id, long defVal) {
		Object valObject = get(id);
		if (valObject instanceof Number) {
			return ((Number) valObject).longValue();
		}
		String val = getString(id);
		if (val == null) return defVal;
		try {
			return Long.parseLong(val);
		} catch (Exception e) {
			e.printStackTrace();
			return defVal;
		}
	}

	public long getInt(String id) {
		return getInt(id, 0);
	}

	/**
	 * A Long outside the int range wraps when narrowed: 4294967297L becomes 1. Text that does not
	 * parse returns defVal without any output.
	 */
	public int getInt(String id, int defVal) {
		Object valObject = get(id);
		if (valObject instanceof Number) {
			return ((Number) valObject).intValue();
		}

		String val = getString(id);
		if (val == null) return defVal;

		try {
			return Integer.parseInt(val);
		} catch (Exception e) {
			return defVal;
		}
	}

	/**
	 * 값이 숫자가 아닐 경우 Exception발생
	 * @param id
	 * @param defVal
	 * @return
	 */
	public int getParseInt(String id, int defVal) throws NumberFormatException {
		// Unlike getInt, non-numeric text throws NumberFormatException; only null or "" fall back
		// to defVal, and Numbers are parsed from their toString, so a Double 3.0 throws.
		String val = getString(id);
		if (StringUtils.isEmpty(val)) return defVal;
		return Integer.parseInt(val);
	}

	public long getParseLong(String id, long defVal) throws NumberFormatException {
		String val = getString(id);
		if (StringUtils.isEmpty(val)) return defVal;
		return Long.parseLong(val);
	}

	/**
	 * 만약 저장된 값이 있으면 거부한다.
	 *
	 * @param id
	 * @param value
	 */
	public void putIfNotExist(String id, String value) {
		// A key present with a null value counts as absent here and is overwritten, whereas
		// putAllIfNotExist keeps such a key because it tests containsKey.
		Object obj = get(id);
		if (obj == null) {
			put(id, value);
		}
	}

	/**
	 * Map의 값중 해당 KEY값이 존재하지 않으면, put하기 위해 필요하다.
	 * @param box
	 */
	public void putAllIfNotExist(Box box) {
		Set<Map.Entry<String,Object>> entrySet = box.entrySet();
		Iterator<Map.Entry<String,Object>> it = entrySet.iterator();
		while(it.hasNext()) {
			Map.Entry<String,Object> entry = it.next();
			if (!this.containsKey(entry.getKey())) {
				this.put(entry.getKey(), entry.getValue());
			}
		}
	}

	/**
	 * Only a missing key or a null value counts as empty; "" does not, unlike isStringEmpty.
	 */
	public boolean isEmpty(String id) {
		Object obj = get(id);
		if (obj == null) {
			return true;
		}
		return false;
	}

	/**
	 * StringUtils.isEmpty(value)----> "", null 이면 true
	 * @param id
	 * @return
	 */
	public boolean isStringEmpty(String id) {
		String value = getString(id);
		return StringUtils.isEmpty(value);
	}
}
