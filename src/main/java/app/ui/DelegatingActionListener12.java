/*
 * Ignores the event and calls tileElements on the owner of the given context menu, reading that
 * owner at the time of each action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Tile item of the CRC card canvas's context menu: tiles the cards of the menu's owner.
 */
class DelegatingActionListener12
    implements ActionListener
{
    private final ContextMenu2 owner;

    public void actionPerformed(ActionEvent actionevent)
    {
        owner.owner.tileElements();
    }

    DelegatingActionListener12(ContextMenu2 contextMenu2)
    {
        owner = contextMenu2;
    }
}
