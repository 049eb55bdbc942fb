/*
 * Text document that accepts an insert only when the whole inserted string parses as an int.
 */
package app.ui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class IntegerDocument2 extends PlainDocument {
    private final DiagramLayoutSettingsPanel owner;

    public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException {
        if (text == null)
            return;
        try {
            // Letters, an empty string or a number beyond int range make the whole insert be
            // dropped silently, while '-5' passes; pasting '12a' inserts nothing.
            Integer.parseInt(text);
            super.insertString(offset, text, attributes);
        } catch (Exception e) {
            // non-numeric input is ignored
        }
    }

    IntegerDocument2(DiagramLayoutSettingsPanel owner) {
        this.owner = owner;
    }
}
