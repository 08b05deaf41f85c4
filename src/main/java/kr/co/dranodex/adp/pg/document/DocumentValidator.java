/*
 * Checks that each required column of a layout has a value in a parsed GiftBox, covering header
 * columns, plain and dynamic body columns, and every item of required loops. All columns are
 * checked even after a failure, and only the overall result is returned, without saying which
 * field failed.
 */
package kr.co.dranodex.adp.pg.document;

import java.util.Iterator;

import kr.co.dranodex.adp.pg.document.model.Column;
import kr.co.dranodex.adp.pg.document.model.Document;
import kr.co.dranodex.adp.pg.document.model.DynamicColumn;
import kr.co.dranodex.adp.pg.document.model.Loop;

/**
 *
 * 필수값 체크
 *
 */
public class DocumentValidator {

	public boolean validate(Document document, GiftBox giftBox) throws Exception {
		boolean valid = true;
		Column column = null;

		Iterator<Column> it = document.getHeader().values().iterator();
		while(it.hasNext()) {
			column = it.next();
			// isEmpty treats only missing or null as empty, so a required field read as blank
			// padding, trimmed to "", still passes.
			if (column.isRequired() && giftBox.isEmpty(column.getName())) {
				valid = false;
			}
		}

		Iterator<Column> it2 = document.values().iterator();
		while(it2.hasNext()) {
			column = it2.next();
			if (column instanceof Loop) {
				Loop loop = (Loop)column;
				// Items are checked only when the loop itself is required; a required loop with
				// zero items passes, and a stored value that is not a LoopValue fails.
				if (loop.isRequired()) {
					if (giftBox.isEmpty(loop.getName())) {
						valid = false;
					} else {
						Object obj = giftBox.get(loop.getName());
						if (obj instanceof LoopValue) {
							LoopValue lv = (LoopValue)obj;
							for(int i = 0 ; i < lv.size() ; i++) {
								Box lbox = lv.get(i);
								Iterator<Column> lit = loop.values().iterator();
								while(lit.hasNext()) {
									Column lcolumn = lit.next();
									// For a dynamic column only its inner value column is checked,
									// not the stored length.
									if (lcolumn instanceof DynamicColumn) {
										DynamicColumn dcolumn = (DynamicColumn)lcolumn;
										Column vcolumn = dcolumn.getColumn();
										if (vcolumn.isRequired() && lbox.isEmpty(vcolumn.getName())) {
											valid = false;
										}
									} else if (lcolumn.isRequired() && lbox.isEmpty(lcolumn.getName())) {
										valid = false;
									}
								}
							}
						} else {
							valid = false;
						}
					}
				}
			} else if (column instanceof DynamicColumn) {
				DynamicColumn dcolumn = (DynamicColumn)column;
				Column vcolumn = dcolumn.getColumn();
				if (vcolumn.isRequired() && giftBox.isEmpty(vcolumn.getName())) {
					valid = false;
				}
			} else {
				if (column.isRequired() && giftBox.isEmpty(column.getName())) {
					valid = false;
				}
			}
		}

		return valid;
	}
}
