/*
 * On Enter, parses the owner RowColumnPanel's row and column fields and passes them to its grid's
 * setValue(row, column); other keys are ignored.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EnterKeyHandler2 extends KeyAdapter
{
    public void keyPressed(KeyEvent e)
    {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            try
            {
                // Both fields must parse: a blank or non-numeric field such as "3a" throws
                // NumberFormatException, and the grid is left unchanged.
                int column = new Integer(this.owner.columnField.getText().trim()).intValue();
                int row = new Integer(this.owner.rowField.getText().trim()).intValue();
                this.owner.grid.setValue(row, column);
            }
            catch (NumberFormatException ex)
            {
            }
        }
    }
    
    /** Creates a new instance of EnterKeyHandler2 */
    EnterKeyHandler2(final RowColumnPanel owner)
    {
        this.owner = owner;
    }
    
    private final RowColumnPanel owner;
}
