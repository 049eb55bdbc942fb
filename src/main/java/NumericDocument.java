import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * The <code>NumericDocument</code> retricts data being entered to a
 * valid integer number.
 */
class NumericDocument extends PlainDocument
{
    /** The owner text field. */
    private final DocumentTextField2 owner;
    
    /**
     * Constructor.
     * @param textField the owner of the document model
     * @throws BadLocationException
     */
    NumericDocument(DocumentTextField2 textField) throws BadLocationException
    {
        owner = textField;
    }
    
    public void insertString(int offset, String str, AttributeSet attrSet) throws BadLocationException
    {
        // A null insert is ignored.
        if (str == null)
        {
            return;
        }
        try
        {
            // Each inserted piece is checked alone, not the resulting text; typing "-" alone is
            // rejected, as is any value beyond the int range.
            Integer.parseInt(str);
        }
        catch (NumberFormatException e)
        {
            return;
        }
        
        super.insertString(offset, str, attrSet);
    }
}
