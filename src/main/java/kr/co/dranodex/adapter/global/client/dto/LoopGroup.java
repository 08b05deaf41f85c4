/*
 * Indexed, iterable container of rows of type T, filled through add.
 */
package kr.co.dranodex.adapter.global.client.dto;

import java.util.Iterator;

public interface LoopGroup<T> {

	public void add(T t);

	public T get(int idx);

	public Iterator<T> iterator();

	public int size();

}
