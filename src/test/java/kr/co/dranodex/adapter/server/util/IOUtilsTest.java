/*
 * Writes a WebMessageDTO column by column with the domestic IOUtils and then the global one. It
 * reads each result back the same way into a fresh DTO and checks both round trips with one set of
 * assertions. The layout is parsed from an inline XML string. The domestic read uses a stream that
 * returns one byte per call.
 */
package kr.co.dranodex.adapter.server.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import kr.co.dranodex.adapter.global.client.dto.DefaultLoopGroup;
import kr.co.dranodex.adapter.global.client.dto.LoopData;
import kr.co.dranodex.adapter.global.client.dto.LoopGroup;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adp.pg.document.DocumentManager;
import kr.co.dranodex.adp.pg.document.model.Column;

import org.junit.Test;

/** The message body read and write of both adapters: loops, space-padded dynamic lengths, Korean text, a stream read in pieces. */
public class IOUtilsTest {

	/**
	 * Message T0001MSG01 holds a loop with a 2-digit count, each record a 4-byte Code and a Note
	 * behind a 3-byte length. Then comes a Memo behind a 4-byte length, then an 8-digit Amt.
	 */
	static final String LAYOUT = "<layouts><header><column name='Length' size='6' mode='N'/></header>"
			+ "<message version='T0001' id='MSG01'><loop name='Items' size='2' mode='N'><column name='Code' size='4' mode='A'/>"
			+ "<dynamic name='NoteLen' size='3' mode='A'><column name='Note' size='0' mode='A'/></dynamic></loop>"
			+ "<dynamic name='MemoLen' size='4' mode='A'><column name='Memo' size='0' mode='AH'/></dynamic>"
			+ "<column name='Amt' size='8' mode='N'/></message></layouts>";

	static Iterable<Column> columns() throws Exception {
		// Only the message columns, looked up by version plus id; the header's Length column is
		// neither written nor read here.
		return DocumentManager.newInstance(new ByteArrayInputStream(LAYOUT.getBytes("UTF-8"))).getMessage("T0001MSG01").values();
	}

	static WebMessageDTO message() {
		WebMessageDTO dto = new WebMessageDTO();
		LoopGroup<LoopData> items = new DefaultLoopGroup();
		for (String[] item : new String[][] {{"A001", "첫째"}, {"B002", "second"}}) {
			LoopData record = new LoopData();
			record.setParameter("Code", item[0]);
			record.setParameter("Note", item[1]);
			items.add(record);
		}
		dto.putLoopGroup("Items", items);
		dto.setParameter("Memo", "배송 메모");
		dto.setParameter("Amt", "1500");
		return dto;
	}

	/** A socket stream that hands over one byte a read. */
	static InputStream inPieces(byte[] bytes) {
		return new FilterInputStream(new ByteArrayInputStream(bytes)) {
			@Override
			public int read(byte[] b, int off, int len) throws IOException {
				// At most one byte per call, so readFromStream passes only if it keeps reading
				// until each field is whole.
				return super.read(b, off, Math.min(len, 1));
			}
		};
	}

	static void assertReadBack(WebMessageDTO read) {
		LoopGroup<LoopData> items = read.getLoopGroup("Items");
		assertEquals(2, items.size());
		assertEquals("A001", items.get(0).getParameter("Code"));
		assertEquals("첫째", items.get(0).getParameter("Note"));
		assertEquals("second", items.get(1).getParameter("Note"));
		assertEquals("배송 메모", read.getParameter("Memo"));
		// Amt comes back zero-padded to its 8 digits as written, not as the 1500 put in.
		assertEquals("00001500", read.getParameter("Amt"));
	}

	@Test
	public void domesticMessageIsReadBackWhole() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (Column column : columns()) {
			IOUtils.writeToStream(out, column, message());
		}
		WebMessageDTO read = new WebMessageDTO();
		InputStream in = inPieces(out.toByteArray());
		for (Column column : columns()) {
			IOUtils.readFromStream(in, column, read);
		}
		assertReadBack(read);
	}

	@Test
	public void globalMessageIsReadBackWhole() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (Column column : columns()) {
			kr.co.dranodex.adapter.global.util.IOUtils.writeToStream(out, column, message());
		}
		WebMessageDTO read = new WebMessageDTO();
		// The global read uses a plain stream that hands over all bytes at once.
		InputStream in = new ByteArrayInputStream(out.toByteArray());
		for (Column column : columns()) {
			kr.co.dranodex.adapter.global.util.IOUtils.readFromStream(in, column, read);
		}
		assertReadBack(read);
	}
}
