/*
 * Converts between a fixed-layout byte stream and message parameters, one layout column at a time.
 * writeToStream and readFromStream choose a handler by column kind. A plain column takes exactly
 * its size in bytes. A DynamicColumn carries a length prefix of its own size, then the unpadded
 * value. A Loop carries a count prefix, then its member columns once per entry. Text is EUC-KR,
 * trimmed on read and padded or shortened to the column size on write, with padding chosen by the
 * column mode.
 */
package kr.co.dranodex.adapter.server.util;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;

import kr.co.dranodex.adapter.global.client.dto.DefaultLoopGroup;
import kr.co.dranodex.adapter.global.client.dto.LoopData;
import kr.co.dranodex.adapter.global.client.dto.LoopGroup;
import kr.co.dranodex.adapter.global.client.dto.WebMessageDTO;
import kr.co.dranodex.adapter.server.log.AppLogJournal;
import kr.co.dranodex.adapter.server.log.LogMode;
import kr.co.dranodex.adp.pg.document.model.Column;
import kr.co.dranodex.adp.pg.document.model.DynamicColumn;
import kr.co.dranodex.adp.pg.document.model.Loop;
import org.apache.commons.lang.StringUtils;

public abstract class IOUtils {

	/**
	 * 
	 * @Description: message write to stream
	 * @Param: @param os
	 * @Param: @param column
	 * @Param: @param mdto
	 * @Param: @throws IOException
	 * @Return: void
	 * @Throws: 
	 */
	public static void writeToStream(OutputStream os, Column column, WebMessageDTO mdto) throws IOException {
		if(column instanceof Loop) {
			writeColumn(os, (Loop)column, mdto);
		} else if(column instanceof DynamicColumn) {
			writeColumn(os, (DynamicColumn)column, mdto);
		} else {
			writeColumn(os, column, mdto);
		}
	}
	
	/**
	 * 
	 * @Description: read message from Stream
	 * @Param: @param is
	 * @Param: @param column
	 * @Param: @param mdto
	 * @Param: @throws IOException
	 * @Return: void
	 * @Throws: 
	 */
	public static void readFromStream(InputStream is, Column column, WebMessageDTO mdto) throws IOException {
		if(column instanceof Loop) {
			readColumn(is, (Loop)column, mdto);
		} else if(column instanceof DynamicColumn) {
			readColumn(is, (DynamicColumn)column, mdto);
		} else {
			readColumn(is, column, mdto);
		}
	}
	
	/**
	 * Decodes the column's byte width as EUC-KR and trims it, which strips space padding but keeps
	 * zero padding, so a mode 2 field read as 00042 stays 00042.
	 */
	private static void readColumn(InputStream is, Column column, WebMessageDTO mdto) throws IOException {
		byte[] buffer = readBytes(is, column.getSize());
		mdto.setParameter(column.getName(), new String(buffer, "EUC-KR").trim());
	}
	
	private static void readColumn(InputStream is, DynamicColumn dynamicColumn, WebMessageDTO mdto) throws IOException {
		Column column = dynamicColumn.getColumn();
		byte[] lengthBuffer = readBytes(is, dynamicColumn.getSize());
		// The prefix is decoded with the platform default charset and must be digits after
		// trimming; blank or non-numeric text throws NumberFormatException rather than
		// IOException. Example: a size 4 prefix of 0012 reads 12 more bytes.
		int dynamicLength = Integer.parseInt(new String(lengthBuffer).trim());
		byte[] dynamicBuffer = readBytes(is, dynamicLength);
		// readBytes returns fewer bytes when the stream ends, so a short array means less data
		// arrived than the prefix announced.
		if(dynamicBuffer.length < dynamicLength) {
			throw new EOFException(column.getName() + " Column Data Incomplete");
		}
		mdto.setParameter(column.getName(), new String(dynamicBuffer, "EUC-KR").trim());
	}
	
	/**
	 * Members are read in the loop's iteration order, which must match the order the writer used.
	 * Example: count 02 with members A and B reads A, B, A, B into two LoopData entries; a count
	 * of 0 still stores an empty group.
	 */
	private static void readColumn(InputStream is, Loop loopColumn, WebMessageDTO mdto) throws IOException {
		byte[] lengthBuffer = readBytes(is, loopColumn.getSize());
		long loopCnt = Long.parseLong(new String(lengthBuffer).trim());
		LoopGroup<LoopData> loopGroup = new DefaultLoopGroup();
		for(int i = 0; i < loopCnt; i++) {
			// one LoopData per repetition, holding all columns of the loop
			LoopData loopData = new LoopData();
			Iterator<Column> iterator = loopColumn.values().iterator();
			while(iterator.hasNext()) {
				Column column = iterator.next();
				if(column instanceof DynamicColumn) {
					readColumn(is, (DynamicColumn)column, loopData);
				} else {
					readColumn(is, column, loopData);
				}
			}
			loopGroup.add(loopData);
		}
		mdto.putLoopGroup(loopColumn.getName(), loopGroup);
	}
	
	private static void readColumn(InputStream is, Column column, LoopData loopData) throws IOException {
		byte[] buffer = readBytes(is, column.getSize());
		if(buffer.length < column.getSize()) {
			throw new EOFException(column.getName() + " Column Data Incomplete");
		}
		loopData.setParameter(column.getName(), new String(buffer, "EUC-KR").trim());
	}
	
	private static void readColumn(InputStream is, DynamicColumn dynamicColumn, LoopData loopData) throws IOException {
		Column column = dynamicColumn.getColumn();
		byte[] lengthBuffer = readBytes(is, dynamicColumn.getSize());
		int dynamicLength = Integer.parseInt(new String(lengthBuffer).trim());
		byte[] dynamicBuffer = readBytes(is, dynamicLength);
		if(dynamicBuffer.length < dynamicLength) {
			throw new EOFException(column.getName() + " Column Data Incomplete");
		}
		loopData.setParameter(column.getName(), new String(dynamicBuffer, "EUC-KR").trim());
	}
	
	/**
	 * Reads up to length bytes, stopping early at end of stream, so callers compare the returned
	 * length with what they asked for. A length of 0 returns an empty array without touching the
	 * stream, and a negative one is rejected. The 8192-byte chunk ties memory to data actually
	 * received, even when a prefix announces a huge size.
	 */
	private static byte[] readBytes(InputStream is, int length) throws IOException {
		if(length < 0) {
			throw new IOException("Invalid Column Data Length: " + length);
		}
		int chunkSize = Math.min(length, 8192);
		ByteArrayOutputStream bos = new ByteArrayOutputStream(chunkSize);
		byte[] chunk = new byte[chunkSize];
		int remaining = length;
		while(remaining > 0) {
			// read may return fewer bytes than asked, so the loop runs until remaining is 0 or
			// read returns -1; 20000 bytes need at least three reads.
			int n = is.read(chunk, 0, Math.min(chunk.length, remaining));
			if(n < 0) {
				break;
			}
			bos.write(chunk, 0, n);
			remaining -= n;
		}
		return bos.toByteArray();
	}
	
	private static void writeColumn(OutputStream os, Column column, WebMessageDTO mdto) throws IOException {
		// A missing or empty parameter becomes an empty string, so the column is written entirely
		// as padding.
		String value = StringUtils.defaultIfEmpty(mdto.getParameter(column.getName()), "");
		write(os, column, value);
	}
	
	private static void writeColumn(OutputStream os, DynamicColumn dynamicColumn, WebMessageDTO mdto) throws IOException {
		Column column = dynamicColumn.getColumn();
		String dynamicValue = StringUtils.defaultIfEmpty(mdto.getParameter(column.getName()), "");
		// The prefix holds the EUC-KR byte count and is padded per the DynamicColumn's mode, while
		// the value bytes follow unpadded. Example: two Hangul characters encode to 4 bytes, so
		// mode 2 with size 3 gives prefix 004.
		byte[] wb = getBytes(dynamicValue);
		int wbSize = wb != null ? wb.length : 0;
		write(os, dynamicColumn, String.valueOf(wbSize));
		if(wb != null) {
			os.write(wb);
		}
	}
	
	/**
	 * Writes the entry count, then each entry's members in the loop's iteration order, the same
	 * order the reader expects.
	 */
	private static void writeColumn(OutputStream os, Loop loopColumn,  WebMessageDTO mdto) throws IOException {
		LoopGroup<LoopData> loopGroup = mdto.getLoopGroup(loopColumn.getName());
		if(loopGroup != null) {
			int loopSize = loopGroup.size();
			write(os, loopColumn, String.valueOf(loopSize));
			for(int idx=0; idx<loopSize; idx++) {
 				LoopData loopData = loopGroup.get(idx);
				Iterator<Column> iterator = loopColumn.values().iterator();
				while(iterator.hasNext()) {
					Column col = iterator.next();
					if(col instanceof DynamicColumn) {
						writeColumn(os, (DynamicColumn)col, loopData);
					} else {
						writeColumn(os, col, loopData);
					}
				}
			}
		} else {
			// A message without this group still gets a count of 0, so the reader sees zero
			// repetitions and stays aligned.
			write(os, loopColumn, "0");
		}
	}
	
	private static void writeColumn(OutputStream os, DynamicColumn dynamicCol, LoopData loopData) throws IOException {
		Column column = dynamicCol.getColumn();
		String dynamicValue = StringUtils.defaultIfEmpty(loopData.getParameter(column.getName()), "");
		byte[] wb = getBytes(dynamicValue);
		int wbSize = wb != null ? wb.length : 0;
		write(os, dynamicCol, String.valueOf(wbSize));
		if(wb != null) {
			os.write(wb);
		}
	}
	
	private static void writeColumn(OutputStream os, Column col, LoopData loopData) throws IOException {
		String value = StringUtils.defaultIfEmpty(loopData.getParameter(col.getName()), "");
		write(os, col, value);
	}
	
	/**
	 * Mode 2 right-aligns with leading zeros, and mode 4 shortens by whole characters. Modes 1, 3
	 * and any other value left-align with trailing spaces. Example with size 5 and value 42: mode
	 * 2 writes 00042, mode 1 writes 42 and three spaces.
	 */
	private static void write(OutputStream out, Column column, String str) throws IOException {
        switch(column.getMode()) {
			case 1:
				IOUtils.fixPadWrite(column.getName(), out, column.getSize(), str, ' ', false);
				break;
			case 2:
				IOUtils.fixPadWrite(column.getName(), out, column.getSize(), str, '0', true);
				break;
			case 3:
				IOUtils.fixPadWrite(column.getName(), out, column.getSize(), str, ' ', false);
				break;
			case 4:
				IOUtils.fixPadWriteAH(column.getName(), out, column.getSize(), str, ' ', false);
				break;
			default:
				IOUtils.fixPadWrite(column.getName(), out, column.getSize(), str, ' ', false);
				break;
        }
    }
	
	/**
	 * Cuts at a byte count, so an oversized value loses its tail and a two-byte character at the
	 * edge can be split. Example: fix 3 and abcd write abc with a warning.
	 */
	private static void fixPadWrite(String name, OutputStream out, int fix, String str, char pad, boolean left) throws IOException {
        byte[] b = (str != null) ? getBytes(str) : null;
        int bSize = (b != null) ? b.length : 0;
        // data longer than the fixed size is cut off
        if (bSize > fix) {
            if(LogMode.isAppLogable()) {
    			AppLogJournal.getInstance().warnLog(name + " Column Data Fix Size Over: fix:" + fix + " size:" + bSize);
    		}
            bSize = fix;
        }
        // A null value or empty string leaves padSize equal to fix, so the whole field is pad
        // characters.
        int padSize = fix - bSize;
        if (left) {
            for (int i = 0; i < padSize; i++) {
                out.write((byte) pad);
            }
        }
        if (b != null) {
            for (int i = 0; i < bSize; i++) {
                out.write(b[i]);
            }
        }
        if (!left) {
            for (int i = 0; i < padSize; i++) {
                out.write((byte) pad);
            }
        }
    }
	
	/**
	 * getLenBytes shortens oversized values to whole characters, which can leave one byte unused;
	 * that byte is padded. Example: fix 3 and two Hangul characters (4 bytes) write the first
	 * character and one space.
	 */
	private static void fixPadWriteAH(String name, OutputStream out, int fix, String str, char pad, boolean left) throws IOException {
        byte[] b = null;
        if (str != null) {
        	// too long data is shortened by whole characters
        	if(IOUtils.getBytes(str).length > fix) {
        		if(LogMode.isAppLogable()) {
        			AppLogJournal.getInstance().warnLog(name + " Column Data Fix Size Over: fix:" + fix + " size:" + IOUtils.getBytes(str).length);
        		}
    			b = getLenBytes(str, fix);
        	} else {
        		b = getBytes(str);
        	}
        }
        int bSize = (b != null) ? b.length : 0;
        if (bSize > fix) {
            if(LogMode.isAppLogable()) {
    			AppLogJournal.getInstance().warnLog(name + " Column Data Fix Size Over: fix:" + fix + " size:" + bSize);
    		}
            bSize = fix;
        }
        int padSize = fix - bSize;
        if (left) {
            for (int i = 0; i < padSize; i++) {
                out.write((byte) pad);
            }
        }
        if (b != null) {
            for (int i = 0; i < bSize; i++) {
                out.write(b[i]);
            }
        }
        if (!left) {
            for (int i = 0; i < padSize; i++) {
                out.write((byte) pad);
            }
        }
    }
	
	/**
	 * Cutting to len characters first drops nothing that could fit, since each character takes at
	 * least one byte. It then removes one character at a time until the encoding fits. An empty
	 * string or a len below 1 returns null, and the caller writes only padding.
	 */
	private static byte[] getLenBytes (String str, int len) {
		if (str == null || str.length() == 0) {
		    return null;
		} else if (len < 1) {
		    return null;
		} else if (str.length() > len) {
		    str = str.substring(0, len);
		}
		while (getBytes(str).length > len) {
		    str = str.substring(0, str.length() - 1);
		}	
		return getBytes(str);
	}
	
	/**
	 * Returns null only when the JVM lacks EUC-KR; callers that check for null then treat the
	 * value as zero bytes.
	 */
	private static byte[] getBytes(String str) {
        byte[] b = null;
        try {
            b = str.getBytes("EUC-KR");
        }
        catch(UnsupportedEncodingException ue) {
        }
        return b;
    }
}
