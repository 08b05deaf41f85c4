/*
 * Holds one row of a repeated group as string key/value pairs in a Hashtable, which keeps no key
 * order and rejects null keys and values.
 */
package kr.co.dranodex.adapter.global.client.dto;

import java.util.Hashtable;
import java.util.Iterator;

public class LoopData implements ParameterSet<String, String> {

	private Hashtable<String, String> loopData;

	public LoopData() {
		this.loopData = new Hashtable<String, String>();
	}

	@Override
	public void add(ParameterSet<String, String> paramSet) {
		Iterator<String> iter = paramSet.keys();
		while (iter.hasNext()) {
			String key = iter.next();
			String value = paramSet.getParameter(key);

			// Copies one entry at a time, so a key already present takes the incoming value.
			this.loopData.put(key, value);
		}

	}

	@Override
	public String getParameter(String key) {
		return this.loopData.get(key);
	}

	@Override
	public Iterator<String> keys() {
		return this.loopData.keySet().iterator();
	}

	@Override
	public void setParameter(String key, String value) {
		this.loopData.put(key, value);
	}

	@Override
	public String toString() {
		return loopData.toString();
	}

}
