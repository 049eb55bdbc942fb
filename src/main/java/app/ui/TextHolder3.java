/*
 * Mutable holder for one string, which may be null.
 */
package app.ui;

public class TextHolder3 {

	private String text;

	public void setText(String text) {
		this.text = text;
	}

	public String getText(){
		return text;
	}
}
