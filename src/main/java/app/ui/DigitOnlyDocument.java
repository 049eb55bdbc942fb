/*
 * Filters every inserted string down to the characters that Character.isDigit accepts, which
 * include non-ASCII digits, and inserts only those.
 */
package app.ui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class DigitOnlyDocument extends PlainDocument {

    private final RangeSliderMenuItem owner;

    public void insertString(int i, String s, AttributeSet attributeSet) throws BadLocationException {

        char[] in = s.toCharArray();
        char[] out = new char[in.length];

        int length = 0;

        // Characters that are digits are packed at the front of out, and length counts them; for
        // "a1b2" at offset i, only "12" is inserted.
        for (int j = 0; j < out.length; j++) {
            if (Character.isDigit(in[j])) {

                out[length++] = in[j];
            }
        }

        super.insertString(i, new String(out, 0, length), attributeSet);
    }

    protected DigitOnlyDocument(RangeSliderMenuItem owner) {
        this.owner = owner;

    }
}
