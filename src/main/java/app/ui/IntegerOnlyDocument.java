/*
 * A text document that accepts an insert only when Integer.parseInt accepts the inserted text, and
 * silently drops anything else.
 */
package app.ui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class IntegerOnlyDocument extends PlainDocument
{

    public void insertString(int i, String s, AttributeSet attributes)
        throws BadLocationException
    {
        // Only the inserted piece is checked, not the resulting text, so "-" alone or "1 2" is
        // dropped while "-12" passes.
        if(s == null)
            return;
        try
        {
            Integer.parseInt(s);
        }
        catch(NumberFormatException e)
        {
            return;
        }
        super.insertString(i, s, attributes);
    }

    IntegerOnlyDocument(DocumentTextField5 textField)
    {
        owner = textField;
    }

    private final DocumentTextField5 owner;
}
