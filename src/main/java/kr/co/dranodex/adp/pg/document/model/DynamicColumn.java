/*
 * A Column whose own field carries the byte length of the wrapped value column's data.
 */
package kr.co.dranodex.adp.pg.document.model;

public class DynamicColumn extends Column {
	private Column column = null;
	
	public DynamicColumn(Column column) {
		this.column = column;
	}
	
	public Column getColumn() {
		return column;
	}
}
