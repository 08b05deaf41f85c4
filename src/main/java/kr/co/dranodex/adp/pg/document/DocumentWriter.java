/*
 * Serializes a GiftBox into one fixed-width byte message laid out by a Document model. The model
 * is taken from the box or looked up in the DocumentManager. The box is validated, and the body
 * columns are written into an in-memory buffer while their byte counts are summed. That total plus
 * the header's fixed length is stored under Length. The header columns are then written to the
 * output, followed by the buffered body. Plain columns are padded to their size, dynamic columns
 * carry a length prefix before their bytes, and loops carry a record count before their repeated
 * records.
 */
package kr.co.dranodex.adp.pg.document;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Iterator;

import kr.co.dranodex.adp.pg.document.model.Column;
import kr.co.dranodex.adp.pg.document.model.Document;
import kr.co.dranodex.adp.pg.document.model.DynamicColumn;
import kr.co.dranodex.adp.pg.document.model.Header;
import kr.co.dranodex.adp.pg.document.model.Loop;

public class DocumentWriter extends DocumentCharset {
	private DocumentManager documentManager = null;
	
	public DocumentWriter(DocumentManager documentManager) {
		this(documentManager, null);
	}
	public DocumentWriter(DocumentManager documentManager, Charset charset) {
		this.documentManager = documentManager;
		this.charset = charset;
	}
	
	/**
	 * Synchronized on the writer instance, so concurrent calls on one writer run one after
	 * another.
	 */
	public synchronized void write(GiftBox data, OutputStream out) throws Exception {
		
		Document document = null;
		// A model already attached to the box is reused; otherwise the lookup key is Version
		// followed by ID, matching how ModelLoader builds its keys, and the found model is
		// attached to the box.
		if(data.getModel() != null) {
			document = data.getModel();
		}
		else {
			String id = data.getString(Header.HEADER_ID_KEY);
			String version = data.getString(Header.HEADER_VERSION_KEY);
			document = documentManager.getMessage(version+id);
			
			if(document == null) throw new Exception("Not Found Document");
			
			data.setModel(document);
		}
		// Length gets a placeholder before validation because its real value is only known once
		// the body has been serialized.
		data.put(Header.HEADER_LENGTH_KEY, "0");
		data.validate();
		
		Header header = document.getHeader();
		Column column = null;
		
		long length = 0;
		// The body is buffered so its total size is known before any header byte reaches out.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		Iterator<Column> columns = document.values().iterator();
		while(columns.hasNext()) {
			column = columns.next();
			// Loop and DynamicColumn both extend Column, so they must be tested before the plain
			// branch or they would be written as single fields.
			if(column instanceof Loop) {
				length += writeColumn(bos, (Loop)column, data);
			}
			else if(column instanceof DynamicColumn) {
				length += writeColumn(bos, (DynamicColumn)column, data);
			}
			else {
				length += writeColumn(bos, column, data);
			}
		}
		// For example, a 120-byte body with a header whose column sizes sum to 50 stores "170".
		data.put(Header.HEADER_LENGTH_KEY, String.valueOf(length+header.getLength()));
		
		// the header is written after the body so that its Length field holds the total size
		Iterator<Column> headerColumns = header.values().iterator();
		while(headerColumns.hasNext()) {
			column = headerColumns.next();
			// Header values, including ID, Version and the Length just computed, are read from the
			// box by column name.
			String val = data.getString(column.getName());
			write(out, column, val);
		}
		
		byte[] bytes = bos.toByteArray();
		
		out.write(bytes);
	}
	
	/**
	 * A missing value becomes an empty string, so the field is written as pure filler of the
	 * column's size.
	 */
	private int writeColumn(ByteArrayOutputStream bos, Column column, Box data) throws IOException {
		Object val = data.get(column.getName());
		return write(bos, column, (val != null ? val.toString() : ""));
	}
	
	/**
	 * Writes the dynamic column's own fixed field holding the value's byte count, then the raw
	 * bytes; e.g. "ABC" with a size-4 N field gives "0003ABC" and returns 4 + 3 = 7.
	 */
	private int writeColumn(ByteArrayOutputStream bos, DynamicColumn dcolumn, Box data) throws IOException {
		int length = 0;
		
		Column valueColumn = dcolumn.getColumn();
		
		Object val = data.get(valueColumn.getName());
		String valStr = (val != null ? val.toString() : "");
		byte[] bytes = getBytes(valStr);
		int len = (bytes != null ? bytes.length : 0);
		
		length += write(bos, dcolumn, String.valueOf(len));
		
		if(bytes != null) bos.write(bytes);
		
		length += len;
		
		return length;
	}
	
	/**
	 * Writes the loop's own field as the record count, then every record's columns in declared
	 * order; a missing value or one that is not a LoopValue yields count "0" and no records.
	 */
	private int writeColumn(ByteArrayOutputStream bos, Loop loop, Box data) throws IOException {
		int length = 0;
		
		Object val = data.get(loop.getName());
		
		if(val != null) {
			if(val instanceof LoopValue) {
				LoopValue loopValue = (LoopValue)val;
				
				int count = loopValue.size();
				length += write(bos, loop, String.valueOf(count));
				
				for(int i = 0; i < count; i++) {
					Box record = loopValue.get(i);
					
					Iterator<Column> loopColumns = loop.values().iterator();
					while(loopColumns.hasNext()) {
						Column loopColumn = loopColumns.next();
						
						if(loopColumn instanceof DynamicColumn) {
							length += writeColumn(bos, (DynamicColumn)loopColumn, record);
						}
						else {
							length += writeColumn(bos, loopColumn, record);
						}
					}
				}
			}
			else {
				length += write(bos, loop, "0");
			}
		}
		else {
			length += write(bos, loop, "0");
		}
		
		return length;
	}
	
    /**
     * Always returns the column size, which matches the bytes written because every padding
     * routine truncates or fills to exactly that size.
     */
    private int write(OutputStream out, Column column, String val) throws IOException {
    	
    	// modes: 1 = A, 2 = N, 3 = AN, 4 = AH
    	switch(column.getMode())
    	{
    		case 1:
    			// Example: size 4, mode A, "AB" becomes "AB" followed by two spaces; mode N pads
    			// on the left with '0', so "42" in size 5 becomes "00042".
    			fixPadWrite(column.getName(), out, column.getSize(), val, ' ', false); //space
    			break;
    		case 2:
    			fixPadWrite(column.getName(), out, column.getSize(), val, '0', true);
    			break;
    		case 3:
    			fixPadWrite(column.getName(), out, column.getSize(), val, ' ', false);
    			break;
    		case 4:
    			fixPadWriteAH(column.getName(), out, column.getSize(), val, ' ', false);
    			break;
    		default:
    			fixPadWrite(column.getName(), out, column.getSize(), val, ' ', false);
    		
    	}
    	
    	return column.getSize();
    }
    
    /**
     * Truncation is by bytes, keeping the first size bytes of the encoded value; filler goes
     * before the value when right is true, after it otherwise.
     */
    private void fixPadWrite(String column, OutputStream out, int size, String strValue, char filler, boolean right) throws IOException {
    	byte[] value = strValue != null ? getBytes(strValue) : null;
    	int valueSize = value != null ? value.length : 0;
    	if(valueSize > size) valueSize = size;
    	
    	int fillerSize = size - valueSize;
    	
    	if (right) for (int i=0; i<fillerSize; i++) out.write((byte)filler);
    	
    	if(value != null) {
    		for (int i=0; i<valueSize; i++) out.write(value[i]);
    	}
    	
    	if (!right) for (int i=0; i<fillerSize; i++) out.write((byte)filler);
    }
    
    /**
     * Unlike fixPadWrite, an oversized value is cut to whole characters through getLenBytes, so
     * the result can be shorter than columnSize and the rest is filled.
     */
    public void fixPadWriteAH(String colName, OutputStream out, int columnSize, String _strValue, char filler, boolean right) throws IOException {

    	byte[] value = null;
    	if (_strValue != null){
    		if(getBytes(_strValue).length > columnSize){ 		
    			value = getLenBytes(_strValue, columnSize );
    		}else{
    			value = getBytes(_strValue);
    		}
    	}

    	int valueSize = value != null ? value.length : 0;
    	if(valueSize > columnSize) valueSize = columnSize;

    	int fillerSize = columnSize - valueSize;

    	if (right) for (int i=0; i<fillerSize; i++) out.write((byte)filler);

    	if(value != null) {
    		for (int i=0; i<valueSize; i++) out.write(value[i]);
    	}

    	if (!right) for (int i=0; i<fillerSize; i++) out.write((byte)filler);
    }
    
	/**
	 * 한글 문자열이 있을 경우 한글 2byte 씩 계산하여 <br>
	 * 길이(len) 안으로 표현 가능한 문자열을 리턴(byte[])한다.<br>
	 * 리턴되는 바이트의 길이는 len보다 크지않다.<br>
	 * 
	 * @param _str
	 * @param len
	 * @return byte[] - 해당 길이 만큼 표시가능 문자열 byte[]
	 */
	public byte[] getLenBytes(String _str, int len){
		if ((_str == null) || (_str.length() == 0)) {
			return null;
		}

		if (len < 1) {
			return null;
		}

		// Each character encodes to at least one byte, so keeping len characters loses nothing
		// that could still fit.
		if(_str.length() > len)
			_str = _str.substring(0, len); 

		// Example, in a charset with two bytes per Hangul character: "가나다" with len 5 is 6 bytes,
		// so one character is dropped and the 4 bytes of "가나" are returned.
		while (getBytes(_str).length > len) {
			_str = _str.substring(0,_str.length() -1); 
		}
		
		return getBytes(_str);
	}
}
