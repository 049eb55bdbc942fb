import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HoverCursorListener2 extends MouseAdapter
{

    /**
     * Label whose cursor is switched on hover and which is opened on release.
     */
    private final HyperlinkLabel target;


    /**
     * Restores the default cursor so the hand does not stay after the mouse leaves the label.
     */
    public void mouseExited(MouseEvent e)
    {
        target.setCursor(Cursor.getDefaultCursor());

    }

    /**
     * Shows the hand cursor while the mouse is over the label.
     */
    public void mouseEntered(MouseEvent e)
    {

        target.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    }

    /**
     * This is invoked when a mouse button has been released on a component.
     * The listener will receive this event if it is enabled.
     */

    public void mouseReleased(MouseEvent e)
    {
        // A release of any mouse button opens the target, not only a left click.
        target.open();

    }


    HoverCursorListener2(HyperlinkLabel target)
    {
        super();
        this.target = target;
    }
}
