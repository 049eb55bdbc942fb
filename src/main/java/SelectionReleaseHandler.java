/*
 * Removes the owning CollapsableToolBarTab from its tool bar when a mouse button is released over
 * the component this handler listens on.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SelectionReleaseHandler extends MouseAdapter
{
    public void mouseReleased(MouseEvent e)
    {
        this.owner.removeFromToolBar();
    }
    
    /** Creates a new instance of SelectionReleaseHandler */
    SelectionReleaseHandler(final CollapsableToolBarTab o)
    {
        this.owner = o;
    }
    private final CollapsableToolBarTab owner;
}
