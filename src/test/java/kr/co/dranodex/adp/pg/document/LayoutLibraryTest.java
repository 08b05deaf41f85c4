/*
 * Builds a GiftBox, writes it with DocumentWriter in EUC-KR and reads it back with DocumentReader.
 * It checks the values, the written length and masking in toString. It also reads two messages one
 * after another from one stream, and expects an EOFException for a cut message.
 */
package kr.co.dranodex.adp.pg.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.nio.charset.Charset;
import java.util.Arrays;

import org.junit.Test;

/** JOBS 22: write a message from a GiftBox and read it back, loops and dynamic columns included. */
public class LayoutLibraryTest {

	/**
	 * The header is 16 bytes: Version 5, ID 5 and Length 6. MSG01 names BAS01 as its prefix, so
	 * BAS01's CardNum is written and read ahead of MSG01's own columns.
	 */
	static final String LAYOUT = "<layouts><header>"
			+ "<column name='Version' size='5' mode='A'/><column name='ID' size='5' mode='A'/><column name='Length' size='6' mode='N'/>"
			+ "</header>"
			+ "<message version='T0001' id='BAS01'><column name='CardNum' size='16' mode='A'/></message>"
			+ "<message version='T0001' id='MSG01' prefix='T0001BAS01'><column name='GoodsName' size='12' mode='AH'/>"
			+ "<loop name='Items' size='2' mode='N'><column name='Code' size='4' mode='A'/>"
			+ "<dynamic name='NoteLen' size='3' mode='N'><column name='Note' size='0' mode='A'/></dynamic></loop>"
			+ "<dynamic name='MemoLen' size='4' mode='N'><column name='Memo' size='0' mode='AH'/></dynamic>"
			+ "<column name='Amt' size='8' mode='N'/></message></layouts>";

	@Test
	public void writesAndReadsBackLoopsAndDynamicColumns() throws Exception {
		Charset eucKr = Charset.forName("EUC-KR");
		DocumentManager manager = DocumentManager.newInstance(new ByteArrayInputStream(LAYOUT.getBytes("UTF-8")));
		GiftBox box = manager.newGiftBox("T0001MSG01");
		box.put("CardNum", "1234567812345678");
		box.put("GoodsName", "스마일 머그컵 세트");
		LoopValue items = new LoopValue();
		// The second record's empty Note gives a dynamic length of zero.
		for (String[] item : new String[][] {{"A001", "first"}, {"B002", ""}}) {
			Box record = new Box();
			record.put("Code", item[0]);
			record.put("Note", item[1]);
			items.add(record);
		}
		box.put("Items", items);
		box.put("Memo", "배송 메모");
		box.put("Amt", "1500");

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new DocumentWriter(manager, eucKr).write(box, out);
		byte[] bytes = out.toByteArray();
		// The writer fills Length in the box with the total byte count, header included.
		assertEquals(String.valueOf(bytes.length), box.getString("Length"));

		GiftBox read = new DocumentReader(manager, eucKr).readFull(new ByteArrayInputStream(bytes));
		assertEquals("1234567812345678", read.getString("CardNum"));
		assertEquals("스마일 머그", read.getString("GoodsName")); // AH cuts 13 bytes to 12 on a whole character
		LoopValue readItems = (LoopValue) read.get("Items");
		assertEquals(2, readItems.size());
		assertEquals("B002", readItems.get(1).getString("Code"));
		assertEquals("first", readItems.get(0).getString("Note"));
		assertEquals("배송 메모", read.getString("Memo"));
		assertEquals(1500, read.getInt("Amt", 0));
		assertTrue(read.toString(), read.toString().contains("CardNum=123456******5678"));

		// two messages back to back on one stream are read one at a time
		ByteArrayOutputStream twice = new ByteArrayOutputStream();
		twice.write(bytes);
		twice.write(bytes);
		ByteArrayInputStream stream = new ByteArrayInputStream(twice.toByteArray());
		// readFull consumes only the first message, so the next call starts at the second copy's
		// header.
		new DocumentReader(manager, eucKr).readFull(stream);
		assertEquals(1500, new DocumentReader(manager, eucKr).readFull(stream).getInt("Amt", 0));

		// a message cut short is an error, not the previous column's bytes
		try {
			// Four bytes short cuts into the last column, the 8-byte Amt, and read throws
			// EOFException instead of returning a partly filled box.
			new DocumentReader(manager, eucKr).read(new ByteArrayInputStream(Arrays.copyOf(bytes, bytes.length - 4)));
			fail("a message cut short is read");
		} catch (EOFException expected) {
		}
	}
}
