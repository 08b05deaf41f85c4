/*
 * Contract for a flat key/value set that can also take in every entry of another set.
 */
package kr.co.dranodex.adapter.global.client.dto;

import java.util.Iterator;

// 일반 파라미터
public interface ParameterSet<K, V> {

	public void setParameter(K key, V value);

	public V getParameter(K key);

	public Iterator<K> keys();

	public void add(ParameterSet<K, V> paramSet);
	
}
