/*
 * Contract for something that can be reset, checked for validity and read as text.
 */
package app.ui;

public interface ValueSource2 {
	void reset();
	boolean isValid();
	String getText();
}
