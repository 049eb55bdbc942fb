/*
 * Forwards each action event to the owning RowMovePanel, asking it to move its selected rows by a
 * step of 1.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionHandler3 implements ActionListener
{
    public void actionPerformed(ActionEvent e)
    {
        this.owner.moveSelectedRows(1);
    }
    
    /** Creates a new instance of ActionHandler3 */
    ActionHandler3(final RowMovePanel owner)
    {
        this.owner = owner;
    }
    
    private final RowMovePanel owner;
}
