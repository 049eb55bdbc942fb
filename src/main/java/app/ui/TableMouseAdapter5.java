/*
 * Handles mouse events for an ExtensionSpecificationPanel. A double-click presses the open-spec
 * button, and a press on any component other than the table clears the table selection and stops
 * cell editing. The popup trigger is checked on both press and release because platforms differ on
 * which of those events is the trigger.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TableMouseAdapter5 extends MouseAdapter
{
    private final ExtensionSpecificationPanel owner;

    TableMouseAdapter5(ExtensionSpecificationPanel specificationpanel2)
    {
        owner = specificationpanel2;
    }

    public void mouseClicked(MouseEvent ev)
    {
        if(ev.getClickCount() > 1)
            owner.openSpecButton.doClick();
    }

    public void mousePressed(MouseEvent ev)
    {
        // Stopping the editor here commits a pending cell edit instead of leaving the editor open
        // after the click.
        if(!owner.table.equals(ev.getComponent()))
        {
            owner.table.clearSelection();
            if(owner.table.isEditing())
                owner.table.getCellEditor().stopCellEditing();
        }
        if(ev.isPopupTrigger())
            owner.showPopup(ev);
    }

    public void mouseReleased(MouseEvent ev)
    {
        if(ev.isPopupTrigger())
            owner.showPopup(ev);
    }
}
