/*
 * A Column whose own field holds a record count, with ordered sub-columns written once per record.
 */
package kr.co.dranodex.adp.pg.document.model;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class Loop extends Column {
	/**
	 * Keyed by column name, so a repeated name replaces the earlier sub-column in its original
	 * position.
	 */
	private LinkedHashMap<String, Column> map = new LinkedHashMap<String, Column>();
	
	public Loop() {
		
	}
	
	public Map<String, Column> getMap() {
		return map;
	}
	
	public Collection<Column> values() {
		return map.values();
	}
	
	public void add(Column column) {
		map.put(column.getName(), column);
	}
}
