/*
 * Plain text document that accepts an insertion only when every character in it is a digit, so a
 * field using it can hold only numbers.
 */
package app.ui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class DigitsOnlyDocument3 extends PlainDocument {
    private final CodeGenPreferencesPanel owner;

    DigitsOnlyDocument3(CodeGenPreferencesPanel owner) {
        this.owner = owner;
    }

    public void insertString(int offset, String str, AttributeSet attr)
        throws BadLocationException {

                // A null string inserts nothing and raises no error.
                if (str == null) {
                                return;
                }

                char[] val = str.toCharArray();

                for (int i = 0; i < val.length; i++) {
                                // One non-digit rejects the whole string, so pasting "12a" inserts
                                // nothing rather than "12". Character.isDigit also accepts digits
                                // from non-Latin scripts.
                                if (!Character.isDigit(val[i])) {
                                            return;
                                }
                }

                super.insertString(offset, str, attr);
        }

}
