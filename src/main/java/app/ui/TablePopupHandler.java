package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse handler for a ConnectorTablePanel. A double click fires the open button, and the popup
 * trigger is checked on both press and release because platforms differ on which event carries it.
 */
class TablePopupHandler extends MouseAdapter
{
    private final ConnectorTablePanel table;


    TablePopupHandler(ConnectorTablePanel table)
    {
        this.table = table;
    }


    public void mouseClicked(MouseEvent ev)
    {
        // Any count above one, including a triple click, fires the open button.
        if (ev.getClickCount() > 1)
        {
            table.openButton.doClick();
        }
    }


    public void mousePressed(MouseEvent ev)
    {
        // Clear previous selection
        if (!table.table.equals(ev.getComponent()))
        {
            // Clears the selection before any context menu is shown.
            table.table.clearSelection();
        }
        if (ev.isPopupTrigger())
        {
            table.showContextMenu(ev);
        }
    }


    public void mouseReleased(MouseEvent ev)
    {
        if (ev.isPopupTrigger())
        {
            table.showContextMenu(ev);
        }
    }
}
