/*
 * Carries one web message as flat string parameters plus named loop groups of LoopData rows. The
 * two sit in separate Hashtables, so a parameter and a loop group may share a key. toString
 * renders both for logging and masks the Iden, ReceiptTypeNo and card-number values.
 */
package kr.co.dranodex.adapter.global.client.dto;

import java.util.Hashtable;
import java.util.Iterator;

// 일반 파라미터
public class WebMessageDTO implements ParameterSet<String, String>, LoopGroupMap<String, LoopGroup<LoopData>> {

	private Hashtable<String, String> messageDTO;
	private Hashtable<String, LoopGroup<LoopData>> loopGroupMap;

	public WebMessageDTO() {
		this.messageDTO = new Hashtable<String, String>();
		this.loopGroupMap = new Hashtable<String, LoopGroup<LoopData>>();
	}

	@Override
	public void setParameter(String key, String value) {
		this.messageDTO.put(key, value);
	}

	@Override
	public String getParameter(String key) {
		return this.messageDTO.get(key);
	}

	@Override
	public Iterator<String> keys() {
		return this.messageDTO.keySet().iterator();
	}

	@Override
	public void add(ParameterSet<String, String> paramSet) {
		Iterator<String> iter = paramSet.keys();
		while (iter.hasNext()) {
			String key = iter.next();
			String value = paramSet.getParameter(key);

			// Overwrites any existing value under the same key, and Hashtable.put throws
			// NullPointerException if the source set yields a null value.
			this.messageDTO.put(key, value);
		}
	}

	@Override
	public LoopGroup<LoopData> getLoopGroup(String key) {
		return this.loopGroupMap.get(key);
	}

	@Override
	public void putLoopGroup(String key, LoopGroup<LoopData> loopGroup) {
		loopGroupMap.put(key, loopGroup);
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("======================================================\n");
		buffer.append("                      PARAM SET                       \n");
		buffer.append("======================================================\n");
		Iterator<String> iterator = this.messageDTO.keySet().iterator();
		while (iterator.hasNext()) {
			String key = iterator.next();
			String val = this.messageDTO.get(key);

			// 민감 정보는 앞자리만 남기고 마스킹
			if (key.equals("Iden")) {
				// Keeps the first two characters, so "AB1234" prints as [AB**********]. A value of
				// two characters or fewer prints nothing for this key.
				if (val.length() > 2) {
					buffer.append(
							"[" + key + "]" + " -> " + "[" + val.substring(0, 2) + "**********]" + "\n");
				}
			} else if (key.equals("ReceiptTypeNo")) {
				// Keeps six leading characters followed by a fixed run of ten asterisks, so the
				// tail prints the same whatever the value's length.
				if (val.length() > 6) {
					buffer.append(
							"[" + key + "]" + " -> " + "[" + val.substring(0, 6) + "**********]" + "\n");
				}
			} else if (key.equals("CARD_NO") || key.equals("CardNo") || key.equals("CardNum")) {
				// The same six-character rule covers all three card-number keys, so
				// "1234567890123456" prints as [123456**********].
				if (val.length() > 6) {
					buffer.append(
							"[" + key + "]" + " -> " + "[" + val.substring(0, 6) + "**********]" + "\n");
				}
			} else {
				buffer.append("[" + key + "]" + " -> " + "[" + val + "]" + "\n");
			}
		}

		// The REPEAT SET section and its closing rule appear only after at least one loop group
		// has been put.
		if (this.loopGroupMap != null && this.loopGroupMap.size() > 0) {
			buffer.append("======================================================\n");
			buffer.append("                     REPEAT SET                       \n");
			buffer.append("======================================================\n");
			iterator = loopGroupMap.keySet().iterator();
			while (iterator.hasNext()) {
				String key = iterator.next();
				LoopGroup<LoopData> loopGroup = this.loopGroupMap.get(key);

				// Groups under Iden or ReceiptTypeNo are left out; any other group prints through
				// the group's own toString.
				if (key.equals("Iden")) {

				} else if (key.equals("ReceiptTypeNo")) {

				} else {
					buffer.append("[" + key + "]" + " -> " + "[" + loopGroup + "]");
				}
			}
			buffer.append("======================================================\n");
		}

		return buffer.toString();
	}

}
