/*
 * Static helpers that turn strings and byte arrays into Base64, hex, MD5, SHA-256 and SHA-512 text
 * and back, plus a formatted hex dump for logging. Each method stands alone and keeps no state.
 * Wherever a String is turned into bytes or bytes into a String without a charset, the platform
 * default charset is used, so non-ASCII input can encode differently on differently configured
 * JVMs. The MD5 and SHA Base64 methods encode the raw digest bytes, except encodeMD5HexBase64,
 * which encodes the lowercase hex text of the MD5 digest instead.
 */
package kr.co.dranodex.adp.pg.common.util;

import java.security.MessageDigest;
import java.text.DecimalFormat;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * 인코딩 관련 유틸
 *
 */
public class CodecUtils {

    /**
     * Base64 후 문자열로 변환해서 리턴
     * @param str
     * @return
     */
    public static final String encodeBase64(String str) {
        // The bytes come from the platform default charset, so the same non-ASCII text can give
        // different Base64 on different JVMs; a null str throws NullPointerException.
        return new String(Base64.encodeBase64(str.getBytes()));
    }

    /**
     * Base64 후 문자열로 변환해서 리턴
     * @param bytes (값을 string으로 변환하면 안되는 경우)
     * @return
     */
    public static final String encodeBase64(byte[] bytes) {
        return new String(Base64.encodeBase64(bytes));
    }

    /**
     * str을 Bae64 디코드한후 문자열로 변환해서 리턴
     * @param str
     * @return
     */
    public static final String decodeBase64(String str) {
        // Decoded bytes are turned into text with the platform default charset, so bytes that are
        // not valid text in it are replaced during conversion; decodeBase64Bytes returns the bytes
        // untouched.
        return new String(Base64.decodeBase64(str.getBytes()));
    }

    /**
     * str을 Base64 디코딩 한 후 바이트 배열을 리턴
     * @param str
     * @return
     */
    public static final byte[] decodeBase64Bytes(String str) {
        return Base64.decodeBase64(str.getBytes());
    }

    /**
     * str을 Bae64 디코드한후 문자열로 변환해서 리턴
     * @param str
     * @return
     */
    public static final String decodeBase64(byte[] arr) {
        return new String(Base64.decodeBase64(arr));
    }

    /**
     * MD5 다이제스트를 Base64 인코딩
     * @param pw
     * @return
     */
    public static final String encodeMD5Base64(String pw) {
        // Base64 of the 16 raw MD5 bytes, so the result is always 24 characters ending in "==";
        // encodeMD5HexBase64 encodes the hex text instead and gives a different, longer value.
        return new String(Base64.encodeBase64(DigestUtils.md5(pw)));
    }

    /**
     * MD5 다이제스트를 hex 문자열로 리턴
     * @param pw
     * @return
     */
    public static final String md5Hex(String pw) {
        return DigestUtils.md5Hex(pw);
    }

    /**
     * MD5 hex 문자열을 Base64 인코딩
     * @param pw
     * @return
     */
    public static final String encodeMD5HexBase64(String pw) {
        // Encodes the 32 hex characters rather than the digest bytes, so the result is always 44
        // characters long.
        return new String(Base64.encodeBase64(DigestUtils.md5Hex(pw).getBytes()));
    }

    /**
     * bytes를 hex 텍스트로 변환해서 리턴
     * @param b
     * @return
     */
    public static final String encodeHex(byte[] b) {
        char[] c = Hex.encodeHex(b);
        return new String(c);
    }

    /**
     * hex 텍스트를 바이트로 변환해서 리턴
     * @param str
     * @return
     * @throws Exception
     */
    public static final byte[]     decodeHex(String str) throws Exception {
        char[] c = str.toCharArray();
        // Hex.decodeHex throws DecoderException for an odd number of characters or a non-hex
        // character, surfacing through the throws clause; "0aFF" gives the two bytes 0x0A and
        // 0xFF.
        return Hex.decodeHex(c);
    }

    /**
     * accessControl용 SHA512 텍스트 변환해서 리턴
     * @param str
     * @return
     */
    public static final synchronized String encodeSHA512Base64(String str) {
        String passACL = null;

        // getInstance runs on every call, so each invocation digests with its own MessageDigest;
        // the 64-byte SHA-512 digest always Base64-encodes to 88 characters.
        MessageDigest md = null;
        try {
                md = MessageDigest.getInstance("SHA-512");
        } catch (Exception e) {
            e.printStackTrace();
        }

        md.reset();
        md.update(str.getBytes());
        byte[] raw = md.digest() ;
        byte[] encodedBytes = Base64.encodeBase64(raw);
        passACL = new String(encodedBytes);

        return passACL;
    }

    /**
     * accessControl용 SHA256
     * @param strPW
     * @return
     */
    public static final synchronized String encodeSHA256Base64(String strPW) {
        String passACL = null;
        MessageDigest md = null;
        try {
            // SHA-256 gives 32 raw bytes, so the Base64 result is always 44 characters; as with
            // the SHA-512 variant, the text bytes come from the platform default charset.
            md = MessageDigest.getInstance("SHA-256");
        } catch (Exception e) {
            e.printStackTrace();
        }
        md.update(strPW.getBytes());
        byte[] raw = md.digest() ;
        byte[] encodedBytes = Base64.encodeBase64(raw);
        passACL = new String(encodedBytes);

        return passACL;
    }


    /**
     * byte 배열을 16바이트 단위의 hex/문자 덤프 문자열로 변환
     */
    public static String hexdump(String title, byte[] bData, int nLen) {
        // Only the first nLen bytes are dumped; arraycopy throws IndexOutOfBoundsException when
        // nLen exceeds bData.length, and a negative nLen makes the allocation throw
        // NegativeArraySizeException.
        byte[] bDataBuffer     = new byte[nLen];
        byte[] bTemp        = new byte[16];
        // linecnt labels each row with a 1-based byte offset growing by 16, so rows read 0001,
        // 0017, 0033 and so on.
        int 	linecnt     = 1;
        int 	count 		= 0;

        System.arraycopy(bData, 0, bDataBuffer, 0, nLen);
        StringBuffer sb = new StringBuffer();

        sb.append("-------------------------------------------------------------------------\n");
        sb.append(title+"\n");
        sb.append("-------------------------------------------------------------------------\n");
        for ( int i = 0; i < nLen; i++ ) {
            if ( count%16 == 0 ) {
                DecimalFormat df = new DecimalFormat("0000");
                sb.append(df.format(linecnt)+" ");
                linecnt = linecnt + 16;
            }
            bTemp[count++] = bDataBuffer[i];
            // count has already been incremented, so it equals 9 just before the ninth byte of a
            // row is printed, splitting the row into two groups of eight with "- ".
            if ( count == 9 )
                sb.append("- ");
            // Masking with 0xFF maps negative bytes to 0..255 so they print as two hex digits
            // instead of a sign-extended value; single digits get a leading zero.
            String str = Integer.toHexString(bDataBuffer[i] & 0xFF);
            if ( str.length() == 1 ) {
                sb.append("0" + str.toUpperCase());
            } else {
                sb.append(str.toUpperCase());
            }
            sb.append(" ");
            if ( count == 16 ) {
                sb.append("  ");
                for ( int j = 0; j < 16; j++ ) {
                    // Only positive bytes that are letters or digits show as themselves; spaces,
                    // punctuation, control bytes and every byte of 0x80 and above show as '.'.
                    if ( bTemp[j] > 0 && Character.isLetterOrDigit((char)bTemp[j]) ) {
                        sb.append((char)bTemp[j]);
                    } else {
                        sb.append('.');
                    }
                }
                sb.append("\n");
                count = 0;
            }
        }
        // A final partial row is padded with three spaces per missing byte so its character column
        // lines up with full rows; at slot 8 it adds "- " when exactly eight bytes were printed,
        // since the separator was never reached, or two spaces when fewer, matching its width. For
        // 20 bytes the second row, labelled 0017, holds 4 hex values and 12 padded slots.
        if ( count > 0 ) {
            for ( int i = count; i < 16; i++ ) {
                if ( i == 8 && count >= 8 ) {
                    sb.append("- ");
                } else if ( i == 8 ) {
                    sb.append("  ");
                }
                sb.append("   ");
            }
            sb.append("  ");
            for ( int i = 0; i < count; i++ ) {
                if ( bTemp[i] > 0 && Character.isLetterOrDigit((char)bTemp[i]) ) {
                    sb.append((char)bTemp[i]);
                } else {
                    sb.append('.');
                }
            }
            sb.append("\n");
        }
        sb.append("---------------------------------------------------------------\n");
        return sb.toString();
    }

    /**
     * Prints encodeMD5HexBase64 of five fixed fields concatenated in order; changing the order or
     * any field changes the whole result.
     */
    public static void main(String[] args) {
        StringBuffer sb = new StringBuffer();
        sb.append("SMTPAY003m");
        sb.append("MERCHANT_KEY_PLACEHOLDER");
        sb.append("20141210141702");
        sb.append("100");
        sb.append("1412011549191940XDCpE7Futf8mtH");

        System.out.println(CodecUtils.encodeMD5HexBase64(sb.toString()));
    }
}
