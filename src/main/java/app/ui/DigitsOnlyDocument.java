/*
 * Text document that keeps only the digit characters of each insertion.
 */
package app.ui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A document that allows digits only.
 */
class DigitsOnlyDocument extends PlainDocument
{
    private final ZoomControl owner;

    DigitsOnlyDocument(ZoomControl owner)
    {
        this.owner = owner;
    }

    /**
     * @param offset     int
     * @param str        String
     * @param attributes AttributeSet
     *
     * @throws BadLocationException
     */
    public void insertString(int offset, String str, AttributeSet attributes) throws BadLocationException
    {
        // Characters failing Character.isDigit, which also accepts non-ASCII digits, are dropped:
        // "12a3" stores "123". With no digits an empty string is inserted, and a null string
        // throws at toCharArray.
        char[] source = str.toCharArray();
        char[] result = new char[source.length];
        int j = 0;
        for (int i = 0; i < result.length; i++)
        {
            if (Character.isDigit(source[i]))
            {
                result[j++] = source[i];
            }
        }
        super.insertString(offset, new String(result, 0, j), attributes);
    }
}
