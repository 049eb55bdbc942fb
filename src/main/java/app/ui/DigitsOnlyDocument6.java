/*
 * Filters each insertion down to its digit characters, so inserting "12a5" adds "125" and
 * inserting only letters adds an empty string.
 */
package app.ui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class DigitsOnlyDocument6 extends PlainDocument {
	private final OverlapPercentPanel owner;

	public void insertString(int offs, String str, AttributeSet a)
			throws BadLocationException {

		char[] source = str.toCharArray();
		char[] result = new char[source.length];
		int j = 0;

		for (int i = 0; i < result.length; i++) {
			if (Character.isDigit(source[i]))
				result[j++] = source[i];
		}

		// Only the first j slots of result hold kept digits; the unused tail is dropped.
		super.insertString(offs, new String(result, 0, j), a);

	}

	DigitsOnlyDocument6(OverlapPercentPanel owner) {
		this.owner = owner;
	}
}
