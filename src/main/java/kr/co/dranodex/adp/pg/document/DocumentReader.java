/*
 * Parses fixed-width messages from a byte stream into a GiftBox using the layouts held by a
 * DocumentManager. readFull reads the header to learn the total length, buffers the whole message
 * and passes it to read. read decodes each header column in order, selects the body layout from
 * the Version and ID values, then decodes the body columns, sending loops and length-prefixed
 * dynamic columns to their own readColumn overloads. Text is decoded with the inherited charset
 * and trimmed.
 */
package kr.co.dranodex.adp.pg.document;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Iterator;

import kr.co.dranodex.adp.pg.document.model.Column;
import kr.co.dranodex.adp.pg.document.model.Document;
import kr.co.dranodex.adp.pg.document.model.DynamicColumn;
import kr.co.dranodex.adp.pg.document.model.Loop;

/**
 * 스트림에서 전문을 읽어 GiftBox로 변환
 */
public class DocumentReader extends DocumentCharset {
	private static final int READ_BUFFER_FULL_SIZE = 2048;
	private static final int READ_BUFFER_COLUMN_SIZE = 2048;

	private DocumentManager documentManager = null;

	public DocumentReader(DocumentManager documentManager) {
		this(documentManager, null);
	}

	public DocumentReader(DocumentManager documentManager, Charset charset) {
		this.documentManager = documentManager;
		this.charset = charset;
	}

	public GiftBox readFull(InputStream in) throws Exception {
		// The manager's header layout must be loaded before reading; its length field starts at
		// lengthPosition and spans lengthPoSize bytes.
		int headerSize = documentManager.getHeader().getLength();
		int lengthPosition = documentManager.getHeader().getLengthPosition();
		int lengthPoSize = documentManager.getHeader().getLengthPoSize();

		byte[] sbuf = new byte[headerSize];
		for (int i = 0; i < sbuf.length; i++) {
			sbuf[i] = (byte) in.read();
		}

		char[] lengthByte = new char[lengthPoSize];
		for (int i = 0; i < lengthPoSize; i++) {
			// Each byte becomes one char directly, so the length field is read as single-byte
			// digits whatever charset is configured.
			lengthByte[i] = (char) sbuf[lengthPosition + i];
		}

		String lengthString = String.valueOf(lengthByte);
		int r, tr, length;

		// The length counts the whole message including the header: with a 50-byte header and
		// length "00300", 250 more bytes are read. Blank or non-numeric text throws
		// NumberFormatException.
		length = Integer.parseInt(lengthString != null ? lengthString.trim() : "0");

		ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, READ_BUFFER_FULL_SIZE));
		out.write(sbuf);
		tr = sbuf.length;

		byte[] buff = new byte[READ_BUFFER_FULL_SIZE];
		r = 0;
		// Reads chunks of at most 2048 bytes until the declared length is reached or the stream
		// ends; if it ends early, read later fails with EOFException once a column runs past the
		// buffered bytes.
		while (tr < length && (r = in.read(buff, 0, Math.min(buff.length, length - tr))) > 0) {
			tr += r;
			out.write(buff, 0, r);
		}

		out.flush();
		byte[] readBytes = out.toByteArray();

		ByteArrayInputStream ins = new ByteArrayInputStream(readBytes);
		return read(ins);
	}

	/**
	 * synchronized on this reader, so one instance parses one message at a time.
	 */
	public synchronized GiftBox read(InputStream in) throws Exception {
		// Header
		GiftBox data = new GiftBox();
		Column column = null;

		Iterator<Column> it = documentManager.getHeader().values().iterator();
		// Shared 2048-byte scratch buffer; a column size above that makes readFully throw
		// IndexOutOfBoundsException.
		byte[] buff = new byte[READ_BUFFER_COLUMN_SIZE];
		while (it.hasNext()) {
			column = it.next();
			// DataInputStream adds no buffering, so a fresh wrapper per column consumes exactly
			// column.getSize() bytes and leaves the stream at the next column.
			new DataInputStream(in).readFully(buff, 0, column.getSize());
			data.put(column.getName(), newString(buff, 0, column.getSize()).trim());
		}

		// Document Data
		String id = data.getString("ID");
		String version = data.getString("Version");

		// Layouts are keyed by version then id, e.g. Version "01" and ID "1000" select "011000";
		// both values were trimmed, so padding does not enter the key.
		Document document = documentManager.getMessage(version + id);
		if (document == null) {
			throw new Exception("Not Found Document version:" + version + " id:" + id + " ==>" + data.toString());
		}
		data.setModel(document);

		Iterator<Column> it2 = document.values().iterator();
		while (it2.hasNext()) {
			column = it2.next();
			// Overloads are chosen by static type, so each column is cast to reach the readColumn
			// that handles its kind.
			if (column instanceof Loop) {
				readColumn(in, (Loop) column, buff, data);
			} else if (column instanceof DynamicColumn) {
				readColumn(in, (DynamicColumn) column, buff, data);
			} else {
				readColumn(in, column, buff, data);
			}
		}

		data.validate();
		return data;
	}

	public void readColumn(InputStream in, Column column, byte[] buff, Box data) throws IOException {
		new DataInputStream(in).readFully(buff, 0, column.getSize());

		data.put(column.getName(), newString(buff, 0, column.getSize()).trim());
	}

	public void readColumn(InputStream in, DynamicColumn dcolumn, byte[] buff, Box data) throws IOException {
		Column vcolumn = dcolumn.getColumn();

		// IO failures propagate; any other failure, such as a non-numeric prefix, is swallowed
		// after the prefix bytes were consumed, leaving neither entry stored and the value bytes
		// unread.
		try {
			new DataInputStream(in).readFully(buff, 0, dcolumn.getSize());

			// The prefix is decoded with the platform default charset while the value uses the
			// configured one; the prefix text goes under the dynamic column's name and the value
			// under its inner column's name.
			String dynSizeStr = new String(buff, 0, dcolumn.getSize()).trim();
			int dynSize = Integer.parseInt(dynSizeStr);
			data.put(dcolumn.getName(), dynSizeStr);

			// A zero or negative length stores no value entry, so a required inner column then
			// fails validation; a stream that ends early stores the bytes read so far.
			if (dynSize > 0) {
				ByteArrayOutputStream valueOut = new ByteArrayOutputStream(Math.min(dynSize, buff.length));
				int remain = dynSize;
				int r;
				while (remain > 0 && (r = in.read(buff, 0, Math.min(remain, buff.length))) > 0) {
					valueOut.write(buff, 0, r);
					remain -= r;
				}
				data.put(vcolumn.getName(), this.newString(valueOut.toByteArray()).trim());
			}
		} catch (IOException ioex) {
			throw ioex;
		} catch (Exception e) {
			// 길이 파싱 실패 시 값 없이 진행
		}
	}

	/**
	 * Loop를 구성하하는 아이템들의 값을 Box에 저장
	 *
	 * @param in
	 * @param loop
	 * @param buff
	 * @param data
	 * @throws IOException
	 */
	public void readColumn(InputStream in, Loop loop, byte[] buff, Box data) throws IOException {
		LoopValue lv = new LoopValue();
		new DataInputStream(in).readFully(buff, 0, loop.getSize());

		String loopString = "";
		long loopCount = 0;

		loopString = new String(buff, 0, loop.getSize()).trim();
		// A non-numeric count throws NumberFormatException out of the reader; a count of 0 stores
		// an empty LoopValue.
		loopCount = Long.parseLong(loopString);

		// Each item gets its own Box, so item fields never land in the top-level data; inside a
		// loop only DynamicColumn is special-cased, and any other column, a nested Loop included,
		// is read as plain fixed width.
		data.put(loop.getName(), lv);
		for (int l = 0; l < loopCount; l++) {
			Box loopItem = new Box();
			Iterator<Column> it3 = loop.values().iterator();
			Column iColumn = null;
			while (it3.hasNext()) {
				iColumn = it3.next();
				if (iColumn instanceof DynamicColumn) {
					readColumn(in, (DynamicColumn) iColumn, buff, loopItem);
				} else {
					readColumn(in, iColumn, buff, loopItem);
				}
			}
			lv.add(loopItem);
		}
	}

}
