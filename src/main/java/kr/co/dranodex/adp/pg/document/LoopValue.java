/*
 * A list of record boxes for one loop whose text form is the record count.
 */
package kr.co.dranodex.adp.pg.document;

import java.util.ArrayList;

public class LoopValue extends ArrayList<Box> {
	private static final long serialVersionUID = 1L;

	public LoopValue() {
	}
	
	public String getValue() {
		return String.valueOf(this.size());
	}
	
	@Override
	public String toString() {
		return String.valueOf(this.size());
	}
}
