package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandListener7
    implements ActionListener
{

    private final ContextMenu2 owner;

    /**
     * Any action cascades the cards of the menu's owner; the event itself is ignored.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        owner.owner.arrangeElements();
    }

     CommandListener7(ContextMenu2 contextMenu2)
    {
        owner = contextMenu2;
    }
}
