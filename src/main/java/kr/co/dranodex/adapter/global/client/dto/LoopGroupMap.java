/*
 * Stores and looks up a group of type V under a key.
 */
package kr.co.dranodex.adapter.global.client.dto;

public interface LoopGroupMap<K, V> {

	public void putLoopGroup(K key, V v);
	
	public V getLoopGroup(K key);
	
}
