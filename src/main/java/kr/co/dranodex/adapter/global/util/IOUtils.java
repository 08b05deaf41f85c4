/*
 * Serializes and parses positional byte messages described by Column definitions, moving values
 * between a stream and a WebMessageDTO keyed by column name. writeToStream and readFromStream
 * dispatch on column kind. A plain column fills getSize bytes, a DynamicColumn has a getSize-byte
 * length field followed by that many value bytes, and a Loop has a count field followed by that
 * many rows of its child columns, kept as LoopData in a LoopGroup. Values are encoded and decoded
 * as UTF-8, and write pads or cuts each field by the column's mode. No field carries its name, so
 * both sides must walk the same columns in the same order.
 */
package kr.co.dranodex.adapter.global.util;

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
import kr.co.dranodex.adapter.global.log.AppLogJournal;
import kr.co.dranodex.adapter.global.log.LogMode;
import kr.co.dranodex.adp.pg.document.model.Column;
import kr.co.dranodex.adp.pg.document.model.DynamicColumn;
import kr.co.dranodex.adp.pg.document.model.Loop;

import org.apache.commons.lang.StringUtils;

public abstract class IOUtils {
    
    /**
     * Java picks overloads by static type, so the instanceof checks with casts are what route a
     * Loop or DynamicColumn to its own writer; without the casts every column would take the plain
     * fixed-width path.
     */
    public static void writeToStream(OutputStream os, Column column, WebMessageDTO mdto) throws IOException{
        if (column instanceof Loop){
            writeColumn(os, (Loop) column, mdto);
        }
        else if (column instanceof DynamicColumn){
            writeColumn(os, (DynamicColumn) column, mdto);
        }
        else{
            writeColumn(os, column, mdto);
        }
    }
    
    /**
     * Reads must use the same column as the write did, since a plain read of a Loop would consume
     * only its count field as a value and misalign every later field.
     */
    public static void readFromStream(InputStream is, Column column, WebMessageDTO mdto) throws IOException{
        if (column instanceof Loop){
            readColumn(is, (Loop) column, mdto);
        }
        else if (column instanceof DynamicColumn){
            readColumn(is, (DynamicColumn) column, mdto);
        }
        else {
            readColumn(is, column, mdto);
        }
    }
    
    /**
     * Writes one trace line per field. A CARD_NO value longer than six characters is logged as its
     * first six characters plus ten asterisks, so "1234567890123456" logs as "123456**********".
     */
    public static void columnLog(String name, int size, String value){
        
        String logValue = value;
        
        if (name.equals("CARD_NO") && logValue.length() > 6){
            logValue = new StringBuilder(logValue.substring(0, 6)).append("**********").toString();
        }
        
        AppLogJournal.getInstance().writeLog(new StringBuilder("iteratorBody ->[").append(name).append("] [").append(size).append("]  [").append(logValue).append("]").toString());
        
    }
    
    /**
     * Returns the UTF-8 bytes of the longest prefix of txt that fits in max_len bytes without
     * splitting a character: it first cuts to max_len characters, then drops one character at a
     * time while the encoding is too long. Example: "가나다" with max_len 4 encodes to 9 bytes, then
     * "가나" to 6, then "가" to 3, which is returned. Null or empty text, or max_len below 1, gives
     * null.
     */
    private static byte[] getLenBytes(String txt, int max_len) {
        String shortened = null;

        if (txt == null || txt.length() == 0) {
            return null;
        }
        if (max_len < 1) {
            return null;
        }

        if (txt.length() > max_len) {
            shortened = txt.substring(0, max_len);
        } else {
            shortened = txt;
        }
        while (true) {
            byte[] bRet = null;
            try {
                bRet = shortened.getBytes("UTF-8");

                if (bRet.length > max_len) {
                    shortened = shortened.substring(0, shortened.length() - 1);
                } else {
                    return bRet;
                }
            } catch (java.io.UnsupportedEncodingException e) {
                return null;
            }

        }
    }
    
    /**
     * Blocks until exactly length bytes are read, looping because one read may return fewer than
     * asked, and throws EOFException if the stream ends first. A length of 0 returns an empty
     * array without reading.
     */
    private static byte[] readBytes(InputStream is, int length) throws IOException {
        if (length < 0) {
            throw new IOException("Invalid length: " + length);
        }
        // The scratch buffer is capped at 8192 bytes, so a large declared length does not allocate
        // it all up front; the output buffer grows as data arrives.
        int chunkSize = Math.min(length, 8192);
        ByteArrayOutputStream bos = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0) {
            int n = is.read(chunk, 0, Math.min(remaining, chunk.length));
            if (n < 0) {
                throw new EOFException("Unexpected end of stream");
            }
            bos.write(chunk, 0, n);
            remaining -= n;
        }
        return bos.toByteArray();
    }
    
    /**
     * The result is null only if UTF-8 were unsupported, which the Java platform requires; a null
     * text throws from getBytes, so callers check for null first.
     */
    private static byte[] getBytes(String text){
        byte[] bytes = null;
        try {
            bytes = text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        
        return bytes;
    }
    
    
    
    /**
     * Reads a fixed-width field and stores it trimmed. trim strips spaces and control bytes but
     * not zeros, so a mode-2 field written as "000ab" reads back as "000ab".
     */
    private static void readColumn(InputStream is, Column column, WebMessageDTO mdto) throws IOException {
        byte[] buffer = readBytes(is, column.getSize());
        
        if (LogMode.isAppLogable()){
            columnLog(column.getName(), column.getSize(), new String(buffer, "UTF-8").trim());    
        }
        
        mdto.setParameter(column.getName(), new String(buffer, "UTF-8").trim());
    }

    /**
     * Reads a length-prefixed field: getSize bytes of decimal digits, then that many UTF-8 bytes
     * holding the value, stored under the wrapped column's name. A blank or non-numeric prefix
     * throws NumberFormatException; a negative one throws IOException from readBytes.
     */
    private static void readColumn(InputStream is, DynamicColumn dynamicColumn, WebMessageDTO mdto) throws IOException {
        Column column = dynamicColumn.getColumn();

        byte[] lengthBuffer = readBytes(is, dynamicColumn.getSize());
        
        // The length field is trimmed, so a space-padded "12  " and a zero-padded "0012" both read
        // 12 bytes.
        int dynamicLength = Integer.parseInt(new String(lengthBuffer).trim());
        
        byte[] dynamicBuffer = readBytes(is, dynamicLength);
        
        if (LogMode.isAppLogable()){
            // The log shows the wrapped column's declared size, not the number of bytes actually
            // read.
            columnLog(column.getName(), column.getSize(), new String(dynamicBuffer, "UTF-8").trim());    
        }
        
        mdto.setParameter(column.getName(), new String(dynamicBuffer, "UTF-8").trim());
        
    }

    /**
     * Reads a repeated group: a count field of getSize bytes, then that many rows, each reading
     * the loop's child columns in values() order into a new LoopData. The finished LoopGroup is
     * stored on mdto under the loop's name, and a count of 0 stores an empty group.
     */
    private static void readColumn(InputStream is, Loop loopColumn, WebMessageDTO mdto) throws IOException {
        byte[] lengthBuffer = readBytes(is, loopColumn.getSize());

        // The count is parsed as a long, so the field may hold more digits than an int; a blank
        // field throws NumberFormatException.
        long loopCnt = Long.parseLong(new String(lengthBuffer).trim());

        LoopGroup<LoopData> loopGroup = new DefaultLoopGroup();

        for (long i = 0; i < loopCnt; i++) {
            // LoopCnt 만큼 루프
            LoopData loopData = new LoopData();
            for (Iterator<Column> iterator = loopColumn.values().iterator(); iterator.hasNext();) {

                Column column = iterator.next();

                // Only DynamicColumn children get length-prefixed reads; every other child is read
                // as a fixed-width field.
                if (column instanceof DynamicColumn) {
                    readColumn(is, (DynamicColumn) column, loopData);
                }
                else {
                    readColumn(is, column, loopData);
                }

            }
            loopGroup.add(loopData);
        }

        mdto.putLoopGroup(loopColumn.getName(), loopGroup);
    }

    /**
     * Same as the WebMessageDTO fixed-width reader, but the value goes into the current row.
     */
    private static void readColumn(InputStream is, Column column, LoopData loopData) throws IOException {
        byte[] buffer = readBytes(is, column.getSize());

        if (LogMode.isAppLogable()) {
            columnLog(column.getName(), column.getSize(), new String(buffer, "UTF-8").trim());
        }

        loopData.setParameter(column.getName(), new String(buffer, "UTF-8").trim());
    }

    /**
     * Row-level counterpart of the dynamic reader; the prefix is trimmed, so space- or zero-padded
     * counts both parse.
     */
    private static void readColumn(InputStream is, DynamicColumn dynamicColumn, LoopData loopData) throws IOException {

        Column column = dynamicColumn.getColumn();

        byte[] lengthBuffer = readBytes(is, dynamicColumn.getSize());
        
        int dynamicLength = Integer.parseInt(new String(lengthBuffer).trim());

        byte[] dynamicBuffer = readBytes(is, dynamicLength);

        if (LogMode.isAppLogable()) {
            columnLog(column.getName(), column.getSize(), new String(dynamicBuffer, "UTF-8").trim());
        }

        loopData.setParameter(column.getName(), new String(dynamicBuffer, "UTF-8").trim());
    }
    
    
    /**
     * A missing or empty parameter is written as an empty string, so the field becomes all padding
     * by the column's mode.
     */
    private static void writeColumn(OutputStream os, Column column, WebMessageDTO mdto) throws IOException {
        String value = StringUtils.defaultIfEmpty(mdto.getParameter(column.getName()), "");
        write(os, column, value);
    }
    
    /**
     * The count goes through write, so it takes the DynamicColumn's own size and mode; the value
     * bytes follow unpadded. Example: "héllo" is 6 bytes, so with size 4 and mode 2 the output is
     * "0006" then those 6 bytes. An empty value writes a zero count and nothing more.
     */
    private static void writeColumn(OutputStream os, DynamicColumn dynamicColumn, WebMessageDTO mdto) throws IOException{
        Column column = dynamicColumn.getColumn();

        String dynamicValue = StringUtils.defaultIfEmpty(mdto.getParameter(column.getName()), "");
        // Written in UTF-8, as the reader decodes it; the written length is that byte count.
        byte[] valueBytes = getBytes(dynamicValue);
        
        int valueSize = valueBytes != null ? valueBytes.length : 0;
        
        write(os, dynamicColumn, String.valueOf(valueSize));
        
        if (valueBytes != null){
            os.write(valueBytes);
        }
    }
    
    /**
     * Writes the row count as the loop's own field, then each row's child columns in values()
     * order, matching the reader. Example: two rows with size 3 and mode 2 give "002" before the
     * rows. A missing group writes a count of "0", so the reader sees an empty loop and stays
     * aligned.
     */
    private static void writeColumn(OutputStream os, Loop loopColumn, WebMessageDTO mdto) throws IOException{
        LoopGroup<LoopData> loopGroup = mdto.getLoopGroup(loopColumn.getName());
        if (loopGroup != null) {
            int loopSize = loopGroup.size();
            write(os, loopColumn, String.valueOf(loopSize));
            for (int idx = 0; idx < loopSize; idx++) {
                LoopData loopData = loopGroup.get(idx);
                for (Iterator<Column> iterator = loopColumn.values().iterator(); iterator.hasNext();) {
                    Column col = iterator.next();
                    if (col instanceof DynamicColumn) {
                        writeColumn(os, (DynamicColumn) col, loopData);
                    }
                    else {
                        writeColumn(os, col, loopData);
                    }
                }
                
            }
        }
        else{
            if (LogMode.isAppLogable()) {
                AppLogJournal.getInstance().writeLog (new StringBuilder("Loop Value Not Found : ")
                                                                         .append(loopColumn.getName()).toString());
            }
            write (os, loopColumn, "0");
        }
    }
    
    
    
    
    /**
     * Row-level counterpart of the dynamic writer, reading the value from the current row.
     */
    private static void writeColumn(OutputStream os, DynamicColumn dynamicCol, LoopData loopData) throws IOException{
        Column column = dynamicCol.getColumn();

        String dynamicValue = StringUtils.defaultIfEmpty(loopData.getParameter(column.getName()), "");
        byte[] valueBytes = getBytes(dynamicValue);
        
        int valueSize = valueBytes != null ? valueBytes.length : 0;
            
        write(os, dynamicCol, String.valueOf(valueSize));

        if (valueBytes != null){
            os.write(valueBytes);
        }
    } 
    
    private static void writeColumn(OutputStream os, Column col, LoopData loopData) throws IOException {
        String value = StringUtils.defaultIfEmpty(loopData.getParameter(col.getName()), "");
        write(os, col, value);
    }
    
    /**
     * Chooses padding by mode: mode 2 left-pads with '0', mode 4 cuts at a character boundary and
     * right-pads with spaces, and modes 1, 3 and any other value right-pad with spaces. Example
     * with size 5 and "ab": mode 2 gives "000ab", mode 1 gives "ab   ".
     */
    private static void write (OutputStream out, Column column, String text) throws IOException{

        switch(column.getMode()){
            case 1 :
                fixPadWrite(column.getName(), out, column.getSize(), text, ' ', false); 
                break;
            case 2 :
                fixPadWrite(column.getName(), out, column.getSize(), text, '0', true);
                break;
            case 3 :
                fixPadWrite(column.getName(), out, column.getSize(), text, ' ', false);
                break;
            case 4 :  // ASCII-Han (한글포함하여 사이즈를 지정하는방법)
                fixPadWriteAH(column.getName(), out, column.getSize(), text, ' ', false);
                break;
            default : 
                fixPadWrite(column.getName(), out, column.getSize(), text, ' ', false);
                break;
        }
    }
    
    /**
     * Writes exactly fixSize bytes: the UTF-8 bytes of text, kept to their first fixSize bytes
     * when too long, with pad bytes before or after them. The cut counts bytes only; fixPadWriteAH
     * cuts at character boundaries instead.
     */
    private static void fixPadWrite(String name, OutputStream out, int fixSize, String text, char pad, boolean isLPad) throws IOException{
        
        byte[] bytes = text != null ? getBytes(text) : null;
        
        int size = bytes != null ? bytes.length : 0;
        
        if (size > fixSize){
            if (LogMode.isAppLogable()) {
                AppLogJournal.getInstance().warnLog(new StringBuilder(String.valueOf(name)).append(" Column Data Fix Size Over: fix:")
                                                                                                                       .append(fixSize).append(" size:").append(size).toString());
            }
            size = fixSize;
        }
        
        // padSize is never negative, because size was capped at fixSize above.
        int padSize = fixSize - size;

        if (isLPad){
            for (int i = 0; i < padSize; i++){
                // The cast keeps the low 8 bits of the char; ' ' and '0' are single ASCII bytes.
                out.write((byte)pad);
            }
        }

        if (bytes != null) {
            for (int i = 0; i < size; i++) {
                out.write(bytes[i]);
            }
        }

        if (!isLPad){
            for (int i = 0; i < padSize; i++){
                out.write((byte)pad);
            }
        }
        
    }
    
    /**
     * Like fixPadWrite, but an over-long text is shortened through getLenBytes to whole UTF-8
     * characters, and the room left by a dropped character is padded. Example: "가나다" in a 4-byte
     * field writes the 3 bytes of "가" plus one space.
     */
    private static void fixPadWriteAH(String name, OutputStream out, int fixSize, String text, char pad, boolean isLPad) throws IOException{
        
        byte[] bytes = null;
        if (text != null) {
            if (getBytes(text).length > fixSize) {
                if (LogMode.isAppLogable()) {
                    AppLogJournal.getInstance().warnLog(new StringBuilder(String.valueOf(name)).append(" Column Data Fix Size Over: fix:")
                                                                                                                           .append(fixSize).append(" size:").append(getBytes(text).length).toString());
                }
                bytes = getLenBytes(text, fixSize);
            } else {
                bytes = getBytes(text);
            }
        }
        
        int size = bytes != null ? bytes.length : 0;
        
        if (size > fixSize){
            if (LogMode.isAppLogable()) {
                AppLogJournal.getInstance().warnLog(new StringBuilder(String.valueOf(name)).append(" Column Data Fix Size Over: fix:")
                                                                                                                       .append(fixSize).append(" size:").append(size).toString());
            }
            size = fixSize;
        }
        
        int padSize = fixSize - size;

        if (isLPad){
            for (int i = 0; i < padSize; i++){
                out.write((byte)pad);
            }
        }

        if (bytes != null) {
            for (int i = 0; i < size; i++) {
                out.write(bytes[i]);
            }
        }

        if (!isLPad){
            for (int i = 0; i < padSize; i++){
                out.write((byte)pad);
            }
        }
    
        
    } 
}
