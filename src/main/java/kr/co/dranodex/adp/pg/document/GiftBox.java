/*
 * A key-value box for one message that also carries its Document model and an optional raw byte
 * array. validate runs a DocumentValidator only when a model is attached. toString prints every
 * entry, and entries whose keys match listed name fragments have their values masked or replaced
 * by their length.
 */
package kr.co.dranodex.adp.pg.document;

import java.util.Iterator;

import kr.co.dranodex.adp.pg.document.model.Document;

public class GiftBox extends Box {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Row 0 holds key fragments matched case-insensitively anywhere in a key; row 1 gives the rule
	 * at the same index: "card" masks positions 6 to 11, "track" splits on '=', "length" shows
	 * only the length.
	 */
	private static String[][] MASKING_FIELD_NAMES = new String[][]{
		{"cardnum", "card_no", "cardno", "card_nm", "cardnm", "pinno", "cvc", "cavv", "cvv", "expire", "year", "month", "trackiidata"},
		{"card", "card", "card", "card", "card", "card", "length", "length", "length", "length", "length", "length", "track"}
	};
	
	private byte[] binary = null;
	private Document model = null;
	
	public Document getModel() {
		return model;
	}
	public void setModel(Document model) {
		this.model = model;
	}
	public byte[] getBinary() {
		return binary;
	}
	public void setBinary(byte[] binary) {
		this.binary = binary;
	}
	public void validate() throws Exception {
		if(model != null) {
			DocumentValidator validator = new DocumentValidator();
			
			validator.validate(getModel(), this);
		}
	}
	/**
	 * Replaces characters from sIdx up to eIdx with maskChar; e.g. "1234567890123456", 6, 12 gives
	 * "123456******3456". Strings not longer than both indices, and non-strings, are returned
	 * unchanged.
	 */
	private Object masking(Object val, int sIdx, int eIdx, char maskChar)
	{

		if (val instanceof String) {
			String str = "";
			if (val != null && ((String)val).length() > sIdx && ((String)val).length() > eIdx) {
				str = ((String)val).substring(0,sIdx);			
				for (int i = 0; i < (eIdx - sIdx) ; i++) {
					str += maskChar;
				}
				str += ((String)val).substring(eIdx);
								
				return str;
			} else {
				return val;
			}
		} else {
			return val;
		}
		
	}
	
	/**
	 * Masks the whole trimmed length; an Integer is converted to its decimal string first, and
	 * other types pass through untouched.
	 */
	private Object masking(Object val, char maskChar)
	{
		String strVal = "";
		if (val instanceof String) {
			
			if (val == null) strVal = "";
			else strVal = (String)val;											
			return masking(strVal, 0, strVal.trim().length(), maskChar);
			
		} else if (val instanceof Integer) {
			strVal = Integer.toString((Integer)val);
			return masking(strVal, 0, strVal.trim().length(), maskChar);	
		} else {
			return val;
		}
	}
	
	@Override
	public String toString() {
		Iterator<String> it = this.keySet().iterator();
		if (! it.hasNext())
		     return "{}";

		 StringBuilder sb = new StringBuilder();
		 sb.append('{');
		 for (;;) {
		     String key = it.next();
		     Object value = this.get(key);
		     
		     if (value instanceof String)
		     {
		    	 if (value != null)
			    	 value = value.toString().trim();
		     }
		     
		     for(int i = 0; i < MASKING_FIELD_NAMES[0].length; i++) {
		    	 if (key.toLowerCase().matches(".*" + MASKING_FIELD_NAMES[0][i] + ".*")) {
		    		 if ("card".equalsIgnoreCase(MASKING_FIELD_NAMES[1][i])) {
		    			 // Values longer than 12 characters are partly masked; shorter ones
		    			 // become, e.g., "length[8]".
		    			 if (value != null && value.toString().length() > 12) 
		    				 value = masking(value, 6, 12, '*'); 
		    			 else
		    				 value = "length["+ (value != null ? value.toString().length() : 0) +"]";
		    		 } else if ("track".equalsIgnoreCase((MASKING_FIELD_NAMES[1][i]))) {
		    			 // Example: "1234567890123456=2512101" becomes
		    			 // "123456******3456=length[7]"; the part after '=' shows only its length.
		    			 String tmp[] = ((String)(this.get(key) != null ? this.get(key) : "")).split("=");
		    			 
		    			 value = masking(tmp[0], 6, 12, '*') + "=" + "length["+(tmp.length >= 2 ?  ((String)masking(tmp[1], '*')).length() : "".length()) +"]";
		    		 } else {
		    			 value = "length["+ ((String)(masking(this.get(key), '*') != null ? masking(this.get(key), '*') : "")).length() +"]";
		    		 }
		    	 }
		     }

		     
		     sb.append(key);
		     // Guards against recursing into itself if the box holds itself as a value.
		     sb.append('=').append(value == this ? "(this Map)" : value);
		     if (! it.hasNext())
		         return sb.append('}').toString();
		     sb.append(", ");
		 }
	 }
}
