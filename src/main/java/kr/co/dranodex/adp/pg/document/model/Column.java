/*
 * Describes one field of a message layout: its name, description, width, character mode and two
 * flags, all set after construction.
 */
package kr.co.dranodex.adp.pg.document.model;

/**
 * One fixed-width field of a layout; mode 1 = A, 2 = N, 3 = AN, 4 = AH (ModelLoader).
 */
public class Column {
	private String name = null;
	private String description = null;
	/**
	 * Starts at 0 until the layout loader sets the field's width.
	 */
	private int size = 0;
	/**
	 * Starts at 0, which none of the modes listed above uses, until it is set.
	 */
	private int mode = 0;
	/**
	 * Both flags default to false, so a column whose XML leaves them out is neither encrypted nor
	 * required.
	 */
	private boolean encrypt = false;
	private boolean required = false;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public int getSize() {
		return size;
	}
	public void setSize(int size) {
		this.size = size;
	}
	public int getMode() {
		return mode;
	}
	public void setMode(int mode) {
		this.mode = mode;
	}
	public boolean isEncrypt() {
		return encrypt;
	}
	public void setEncrypt(boolean encrypt) {
		this.encrypt = encrypt;
	}
	public boolean isRequired() {
		return required;
	}
	public void setRequired(boolean required) {
		this.required = required;
	}
}
