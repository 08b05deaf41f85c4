/*
 * Holds the shared message header as named columns in insertion order, which is the order
 * DocumentWriter writes them. Once setup has run, the header also knows its total fixed length and
 * the offset and width of its length field.
 */
package kr.co.dranodex.adp.pg.document.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class Header extends LinkedHashMap<String, Column> {
	private static final long serialVersionUID = 1L;
	
	public static final String HEADER_LENGTH_KEY = "Length";
	public static final String HEADER_ID_KEY = "ID";
	public static final String HEADER_VERSION_KEY = "Version";
	
	private int length = 0;
	private int lengthPosition = 0;
	private int lengthPoSize = 0;
	
	public Header() {}
	public int getLength() {
		return length;
	}
	public int getLengthPosition() {
		return lengthPosition;
	}
	public int getLengthPoSize() {
		return lengthPoSize;
	}
	
	public void add(Column column) {
		put(column.getName(), column);
	}
	
	/**
	 * Must run after all columns are added; fails if neither a Length column nor, in the global
	 * header, a T_LENGTH column is present.
	 */
	public void setup() {
		int length = 0;
		Column column = null;
		Collection<Column> columns = this.values();
		Iterator<Column> it = columns.iterator();
		while(it.hasNext()) {
			column = it.next();
			length += column.getSize();
		}
		this.length = length;
		
		// The key is chosen by exact name, but its offset is then found by a case-insensitive
		// match. Example: ID(4), Version(2), Length(6), Code(8) gives length 20, lengthPosition 6
		// and lengthPoSize 6.
		String lengthKey = containsKey(HEADER_LENGTH_KEY) ? HEADER_LENGTH_KEY : "T_LENGTH";
		Column lengthColumn = get(lengthKey);
		lengthPoSize = lengthColumn.getSize();
		
		int lengthPosition = 0;
		it = columns.iterator();
		while(it.hasNext()) {
			column = it.next();
			if(column.getName().equalsIgnoreCase(lengthKey)) break;
			lengthPosition += column.getSize();
		}
		this.lengthPosition = lengthPosition;
	}
}
