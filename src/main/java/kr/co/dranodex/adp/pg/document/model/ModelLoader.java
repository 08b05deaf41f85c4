/*
 * Builds message layouts from an XML stream. The root needs a header element whose children are
 * header columns and any number of message elements. The header is assembled, set up and
 * registered with the manager, and the same Header instance is attached to every message. Messages
 * are keyed by version and id. A second pass resolves prefix references, and the map is then
 * handed to the manager. External entities and external DTDs are not loaded.
 */
package kr.co.dranodex.adp.pg.document.model;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kr.co.dranodex.adp.pg.document.DocumentManager;
import org.apache.commons.lang.StringUtils;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class ModelLoader {
	public void load(InputStream is, DocumentManager manager) throws Exception {
		try {
            Map<String, Document> map = Collections.synchronizedMap(new HashMap());
            
			SAXBuilder saxBuilder = new SAXBuilder();		
			// do not resolve external entities or DTDs
			saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			saxBuilder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			
			org.jdom.Document document = saxBuilder.build(is);
            
            Element rootElement = document.getRootElement();
            
            Element column = null;
            Header header = new Header();
            // getChild returns null when no header element exists, so the header element is
            // required.
            List headerColumns = rootElement.getChild("header").getChildren();
			for(int i = 0; i < headerColumns.size(); i++) {
				column = (Element)headerColumns.get(i); 
				header.add(readColumn(column, new Column()));
			}
			// setup must follow all adds because it sums column sizes and locates the length
			// field.
			header.setup();
			
			manager.setHeader(header);
            
            List messageElements = rootElement.getChildren("message");
            Document message = null;
			Element messageElement = null;
			for(int i = 0; i < messageElements.size(); i++) {
				messageElement = (Element)messageElements.get(i);
				message = readMessage(messageElement);
				message.setHeader(header);
				
				// A null version counts as empty; e.g. version "01" and id "1000" give key
				// "011000". A later message with the same key replaces the earlier one.
				map.put(StringUtils.defaultString(message.getVersion(),"")+message.getId(), message);
			}

            // Prefixes are resolved only after every message is read, so a prefix defined later in
            // the file is still found. The prefix attribute must equal the full version+id key; an
            // unknown prefix is silently skipped.
            Iterator<String> it = map.keySet().iterator();
			while(it.hasNext()) {
				
				String key = it.next();
				
				message = map.get(key);
				String prefixId = message.getPrefixId();
				
				if(StringUtils.isNotEmpty(prefixId)) {

					Document prefix = map.get(prefixId);
					if(prefix != null) {
						message.appendPrefix(prefix);	
					};
				}
			}

			manager.addAll(map);
        } catch (IOException ex) {
        	throw ex;
        } catch (JDOMException jdomEx) {
        	throw jdomEx;
        }
	}
	
	private Column readColumn(Element element, Column column) {
		String name			= element.getAttributeValue("name");
		String description 	= element.getAttributeValue("description");
		// Integer.parseInt throws if size is missing or not numeric, so every column needs a
		// numeric size.
		String size 		= element.getAttributeValue("size");
		String encrypt 		= element.getAttributeValue("encrypt");
		String required 	= element.getAttributeValue("required");
		String mode 		= element.getAttributeValue("mode");
		
		column.setName(name);
		column.setDescription(description);
		column.setSize(Integer.parseInt(size));
		// Only "Y" in any case turns encrypt or required on; anything else, including absence,
		// means false.
		column.setEncrypt("Y".equalsIgnoreCase(encrypt));
		column.setRequired("Y".equalsIgnoreCase(required));
		// An unrecognized or missing mode leaves the mode at the Column default.
		if("A".equals(mode)){
			column.setMode(1);
		}
		if("N".equals(mode)){
			column.setMode(2);
		}
		if("AN".equals(mode)){
			column.setMode(3);
		}
		if("AH".equals(mode)){
			column.setMode(4);
		}
		return column;
	}
	
	private Document readMessage(Element element) {
		String id			= element.getAttributeValue("id");
		String version		= element.getAttributeValue("version");
		String description 	= element.getAttributeValue("description");
		String prefixId		= element.getAttributeValue("prefix");
		
		Document document = new Document();
		document.setId(id);
		document.setVersion(version);
		document.setDescription(description);
		document.setPrefixId(prefixId);
		
		Element columnElement = null;
		List children = element.getChildren();
		for(int i = 0; i < children.size(); i++) {
			columnElement = (Element)children.get(i);
			// Children are dispatched by element name, and any tag other than loop or dynamic
			// becomes a plain column, in document order.
			if("loop".equals(columnElement.getName())) {
				document.add(readMessageLoop(columnElement));
			}
			else if("dynamic".equals(columnElement.getName())) {
				document.add(readMessageDynamic(columnElement));
			}
			else {
				document.add(readMessageColumn(columnElement));
			}
		}
		
		return document;
	}
	
	private Column readMessageColumn(Element element) {
		return readColumn(element, new Column());
	} 
	
	/**
	 * The nested column element defines the value field, while the dynamic element's own
	 * attributes define its length-prefix field.
	 */
	private Column readMessageDynamic(Element element) {
		Element columnElement = element.getChild("column");
		
		Column valueColumn = readColumn(columnElement, new Column());
		return readColumn(element, new DynamicColumn(valueColumn));
	}
	
	private Column readMessageLoop(Element element) {
		// The loop element's own attributes describe the count field; nested loop elements are
		// read as plain columns here.
		Loop column = (Loop)readColumn(element, new Loop());
		List loopList = element.getChildren();
		for(int j = 0; j < loopList.size(); j++) {
			Element loopElement = (Element)loopList.get(j);
			if("dynamic".equals(loopElement.getName())) {
				column.add(readMessageDynamic(loopElement));
			}
			else {
				column.add(readMessageColumn(loopElement));
			}
		}
		
		return column;
	}
	
}
