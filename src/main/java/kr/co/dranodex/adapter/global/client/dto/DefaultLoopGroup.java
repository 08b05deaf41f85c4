/*
 * Keeps the rows of one repeated group in insertion order, in a list wrapped by
 * Collections.synchronizedList so that each single add, get or size call is synchronized.
 */
package kr.co.dranodex.adapter.global.client.dto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DefaultLoopGroup implements LoopGroup<LoopData> {

	private List<LoopData> loopSet;

	public DefaultLoopGroup() {
		this.loopSet = Collections.synchronizedList(new ArrayList<LoopData>());
	}

	@Override
	public void add(LoopData loopData) {
		this.loopSet.add(loopData);
	}

	@Override
	public LoopData get(int idx) {
		// Throws IndexOutOfBoundsException unless idx is between 0 and size() - 1.
		return this.loopSet.get(idx);
	}

	@Override
	public Iterator<LoopData> iterator() {
		return this.loopSet.iterator();
	}

	@Override
	public int size() {
		return this.loopSet.size();
	}
	
	@Override
	public String toString() {
		return this.loopSet.toString();
	}

}
