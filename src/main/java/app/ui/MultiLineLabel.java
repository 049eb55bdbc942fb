package app.ui;

import javax.swing.JLabel;

/**
 * Label that shows line breaks of its text as a marker character.
 */
public class MultiLineLabel extends JLabel {
	
	/**
	 * special marker for line breaks.
	 */
	public static final char lineBreakMarker = '\u00B6';
	
	/**
	 * \n special character
	 */
	private static final char newlineChar = '\n';
	
	/**
	 * set the text of this label.
	 * <p>Line breaks are replaced by the character \u00B6.
	 * @param text text to set.
	 */
	public void setText(String text) {
		// Null is passed through unchanged. Only \n is replaced, so the \r of a \r\n pair stays.
		if (text != null) {
			text = text.replace(newlineChar, lineBreakMarker);
		}
		super.setText(text);	
	}
}
