package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Shows the popup menu for the owner's table model on a right-button release.
 */
class PopupMenuMouseListener2 extends MouseAdapter
{
    private final ImportOptionsPanel owner;

    PopupMenuMouseListener2(ImportOptionsPanel owner)
    {
        this.owner = owner;
    }

    public void mouseReleased(MouseEvent ev)
    {
        // isMetaDown() is true for a right-button event, so other buttons show no menu.
        if (ev.isMetaDown())
        {
            // A new menu is built from the current table model on every release, at the pointer.
            new PerformPopupMenu(owner.tableModel).show(ev.getComponent(), ev.getX(), ev.getY());
        }
    }
}
