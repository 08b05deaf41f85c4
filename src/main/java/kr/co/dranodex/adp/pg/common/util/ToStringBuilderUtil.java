/*
 * Builds a reflective description of an object for logging, in which fields whose names contain
 * one of the listed patterns are replaced by partly masked text or only their length. makeToString
 * walks from the runtime class up through each superclass until Object, and for every level a
 * ToStringBuilderUtil wrapping the same object renders that class's declared fields through
 * makeToClassString. Each field name is tested against the pattern table, and every match selects
 * card masking, a length-only summary or track-style masking through the two masking helpers.
 */
package kr.co.dranodex.adp.pg.common.util;

import java.lang.reflect.Field;

/**
 * 로깅용 toString 생성 (민감 필드 마스킹)
 */
public class ToStringBuilderUtil {

    /**
     * Two parallel rows: row 0 holds lowercase substrings searched in field names, row 1 at the
     * same index holds the treatment (card, length or track), so a new pattern needs an entry in
     * both rows. A name can contain several patterns, e.g. "expireYear" matches expire and year,
     * and each later match works on the value the earlier one already replaced.
     */
    private static String[][] MASKING_FIELD_NAMES = new String[][]{{"cardnum", "card_no", "cardno", "card_nm", "cardnm", "pinno", "cvc", "cavv", "cvv", "expire", "year", "month", "trackiidata"},
                                                                {"card", "card", "card", "card", "card", "card", "length", "length", "length", "length", "length", "length", "track"}};

    private final Object object ;

    public ToStringBuilderUtil(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    /**
     * 온라인 전문 마스킹 처리
     * @param obj
     * @param startIdx
     * @param endIdx
     * @param maskChar
     * @return
     */
    private static Object masking(Object obj,  int startIdx, int endIdx, char maskChar){
        // Keeps the characters before startIdx, writes one maskChar per position in [startIdx,
        // endIdx) and keeps the rest; strings not longer than both indexes, and non-strings, come
        // back unchanged. With 6 and 12, "1234567890123456" becomes "123456******3456".
        if( obj instanceof String ){
            String str = "";
            if( obj != null && ((String)obj).length() > startIdx && ((String)obj).length() > endIdx) {
                str = ((String)obj).substring(0, startIdx);
                for(int i = 0; i < endIdx - startIdx; i++){
                    str += maskChar;
                }
                str += ((String)obj).substring(endIdx);
            }else{
                return obj;
            }
            return str;
        }else {
            return obj;
        }
    }

    /**
     * 전체 마스킹 처리
     * @param obj
     * @param maskChar
     * @return
     */
    private static Object masking(Object obj,  char maskChar){
        // Handles a String, or an Integer converted to its decimal text, with the range 0 to the
        // trimmed length; either way the returned text has the input's length, which is all its
        // callers here read, and other types including null are returned as they are.
        String str = "";
        if( obj instanceof String){
            str = obj != null ? (String)obj : "";
            return masking(str, 0, str.trim().length(), maskChar);
        }else if( obj instanceof Integer){
            str = Integer.toString((Integer)obj);
            return masking(str, 0, str.trim().length(), maskChar);
        }else {
            return obj;
        }
    }

    /**
     * 클래스 계층의 모든 필드를 "클래스명={필드=값, ...}" 형태로 변환
     */
    public static String makeToString(Object obj) {
        StringBuilder builder = new StringBuilder() ;
        // The label comes from the runtime class, so a subclass instance is named as the subclass
        // even when passed as its parent type.
        Class clazz = obj.getClass() ;
        builder.append(obj.getClass().getName()) ;
        builder.append("={") ;

        // Levels are rendered from the runtime class upward, joined by ", ", stopping before
        // Object; a level with no declared fields contributes "{}", so B extends A with A empty
        // gives "pkg.B={b1=x, {}}". A null obj throws NullPointerException.
        while (!clazz.equals(Object.class)) {
            builder.append(new ToStringBuilderUtil(obj).makeToClassString(clazz)) ;
            clazz = clazz.getSuperclass() ;
            if (!clazz.equals(Object.class)) {
                builder.append(", ") ;
            }
        }

        builder.append("}") ;
        return builder.toString();
    }

    /**
     * 해당 클래스에 선언된 필드만 보여주도록.
     */
    public String makeToClassString(Class clazz) {
        StringBuffer builder = null;

        try {
            builder = new StringBuffer() ;

            // getDeclaredFields covers private and static fields of this class only; inherited
            // ones are rendered when makeToString reaches their class.
            Field[] fields = clazz.getDeclaredFields();
            int size = fields.length;

            if (size <= 0) {
                return "{}";
            } else {
                Field f = null;
                String fieldName = "";
                Object fieldValue = null;

                for (int i = 0; i < size; i++) {
                    f = fields[i] ;
                    // If setAccessible or get is refused, the exception is caught below and this
                    // whole level renders as "".
                    f.setAccessible(true) ;
                    fieldName = f.getName() ;
                    fieldValue = f.get(getObject()) ;

                    // Strings are trimmed before masking, so padded fixed-width values are
                    // measured and masked without their padding.
                    if (fieldValue instanceof String) {
                        if(fieldValue!=null )  fieldValue =  fieldValue.toString().trim() ;
                    }

                    for(int j=0;j<MASKING_FIELD_NAMES[0].length;j++){
                        if (fieldName.toLowerCase().matches(".*"+MASKING_FIELD_NAMES[0][j]+".*")) {
                            if( "card".equalsIgnoreCase(MASKING_FIELD_NAMES[1][j]) ){
                                // Card treatment needs more than 12 characters so the 6..12 range
                                // exists; shorter values log only their length, e.g. an
                                // 8-character value as length[8] and null as length[0].
                                if( fieldValue != null && fieldValue.toString().length() > 12){
                                    fieldValue = masking(fieldValue.toString(), 6, 12, '*');
                                }else{
                                    fieldValue = "length[" + (fieldValue != null ? fieldValue.toString().length(): 0)+ "]";
                                }
                            }else if( "track".equalsIgnoreCase(MASKING_FIELD_NAMES[1][j]) ){
                                // Splits at '=': the part before it gets the 6..12 mask when long
                                // enough, and only the length of the part after the first '=' is
                                // logged, so "1234567890123456=abcd" becomes
                                // "123456******3456=length[4]"; text after a second '=' is not
                                // counted, and with no '=' the suffix is length[0].
                                fieldValue = fieldValue != null ? fieldValue.toString() : "";
                                String[] fieldValues = ((String)fieldValue).split("=");
                                fieldValue = masking(fieldValues[0], 6, 12, '*') + "="+"length[" + (fieldValues.length >= 2 ? ((String)masking(fieldValues[1], '*')).length(): "".length())+ "]";
                            }else{
                                // Any other matched field is reduced to the length of its text:
                                // Integer 12 becomes length[2], null becomes length[0], other
                                // types use their toString length.
                                fieldValue = masking(fieldValue, '*') != null ? masking(fieldValue, '*').toString() : "";
                                fieldValue = "length[" + (fieldValue != null ? ((String)fieldValue).length() : 0)+ "]";
                            }
                        }
                    }

                    builder.append(fieldName);
                    builder.append('=');
                    builder.append(fieldValue);

                    // Returning at the last field keeps a trailing ", " out of the result.
                    if (i == size - 1) {
                        return builder.toString() ;
                    }
                    builder.append(", ");
                }
            }

            return builder.toString() ;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
