/*
 * Turns double clicks into a press of the panel's open button, and shows the context menu on the
 * platform's popup trigger.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse listener for the panel's table which is responsible for showing context menu
 *
 * @see InternalTransitionsPanel
 */
class TableMouseAdapter extends MouseAdapter
{
    private final InternalTransitionsPanel panel;

    TableMouseAdapter(final InternalTransitionsPanel panel)
    {
        this.panel = panel;
    }

    public void mouseClicked(MouseEvent evt)
    {
        // double click
        if(evt.getClickCount() > 1)
        {
            panel.openButton.doClick();
        }
    }

    public void mousePressed(MouseEvent e)
    {
        // A press on any component other than the table clears the table's selection and ends any
        // edit in progress, keeping the edited value.
        if(!panel.table.equals(e.getComponent()))
        {
            panel.table.clearSelection();
            if(panel.table.isEditing())
            {
                panel.table.getCellEditor().stopCellEditing();
            }
        }
        if(e.isPopupTrigger())
        {
            panel.showContextMenu(e);
        }
    }

    public void mouseReleased(MouseEvent e)
    {
        // The popup trigger is checked on both press and release because platforms differ on which
        // event carries it.
        if(e.isPopupTrigger())
        {
            panel.showContextMenu(e);
        }
    }
}
