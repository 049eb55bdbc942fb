/*
 * Plain text document that takes an insertion only when every character in it is a digit, so a
 * text field using it can hold nothing else.
 */
package app.ui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class DigitsOnlyDocument2 extends PlainDocument {

    DigitsOnlyDocument2(CodeGenerationPanel2 codegenerationpanel) {
        owner = codegenerationpanel;
    }

    public void insertString(int pos, String s, AttributeSet attributeset)
            throws BadLocationException {
        if (s == null)
            return;
        char ac[] = s.toCharArray();
        for (int index = 0; index < ac.length; index++) {
            // One non-digit silently rejects the whole string: pasting "12a" inserts nothing, not
            // "12".
            if (!Character.isDigit(ac[index])) {
                return;
            }
        }

        super.insertString(pos, s, attributeset);
    }

    private final CodeGenerationPanel2 owner;
}
