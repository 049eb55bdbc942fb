/*
 * A mutable holder for a single string value, null until set.
 */
package app.ui;

public class ValueHolder2 {
	private String value;

	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
