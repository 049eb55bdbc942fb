/*
 * Mutable holder for a single int value, which starts at zero.
 */
package app.ui;

public class ValueHolder4 {
	private int value;
public void setValue(int value) {
	this.value = value;
}
public int getValue() {
	return value;
}
}
