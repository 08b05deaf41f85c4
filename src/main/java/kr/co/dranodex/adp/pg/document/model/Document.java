package kr.co.dranodex.adp.pg.document.model;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One message layout, stored under version + id; its body columns keep the XML order, which is
 * the wire order, and share the file's Header.
 */
public class Document {
	private String id = null;
	private String version = null;
	private String description = null;
	private String prefixId = null;
	private Header header = null;
	private Document prefix = null;
	private LinkedHashMap<String, Column> map = new LinkedHashMap<String, Column>();

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getPrefixId() {
		return prefixId;
	}
	public void setPrefixId(String prefixId) {
		this.prefixId = prefixId;
	}
	public Header getHeader() {
		return header;
	}
	public void setHeader(Header header) {
		this.header = header;
	}

	/**
	 * The prefix message's columns (its own prefix first), then this message's own.
	 */
	public Map<String, Column> getMap() {
		if (prefix == null) {
			return map;
		}
		// With a prefix, a new map is built on every call, so edits to it do not reach the layout.
		// Without one, the internal map itself is returned.
		LinkedHashMap<String, Column> columns = new LinkedHashMap<String, Column>(prefix.getMap());
		// An own column named like a prefix column replaces it but keeps the prefix's position.
		columns.putAll(map);
		return columns;
	}

	public Collection<Column> values() {
		return getMap().values();
	}

	public void add(Column column) {
		// A repeated name replaces the earlier column at its original position.
		map.put(column.getName(), column);
	}

	/**
	 * Puts the prefix message's columns before this message's own. They are taken when the
	 * columns are read, so a prefix that has a prefix of its own needs no load order.
	 */
	public void appendPrefix(Document prefix) {
		// A prefix chain that loops back would make getMap recurse without end.
		this.prefix = prefix;
	}
}
