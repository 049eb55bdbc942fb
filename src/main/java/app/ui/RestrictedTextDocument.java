/*
 * Refuses any insert whose text equals one of the owner's forbidden characters, beeping instead of
 * inserting.
 */
package app.ui;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class RestrictedTextDocument extends PlainDocument {
    private final CharArrayTextField owner;

    public RestrictedTextDocument(CharArrayTextField owner) {
        this.owner = owner;
    }

    public void insertString(int i, String string, AttributeSet attributeSet) throws BadLocationException {
        boolean valid = true;

        for (int index = 0; index < owner.chars.length; index++) {
            String delimStr = String.valueOf(owner.chars[index]);

            // Only an exact one-character match is refused. With forbidden chars ',' and ';',
            // typing ',' beeps, but pasting "a,b" is inserted whole.
            if (delimStr.equals(string)) {
                valid = false;
                break;
            }
        }

        if (valid) {
            super.insertString(i, string, attributeSet);
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }
}
