/*
 * Forwards each action event to the owning menu's diagram by calling distributeMiddle; the event's
 * contents are ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener12
    implements ActionListener
{

    public void actionPerformed(ActionEvent event)
    {
        // Redraws the owning menu's diagram on every action.
        owner.diagram.distributeMiddle();
    }

    RefreshActionListener12(DiagramMenuBase menu)
    {
        owner = menu;
    }

    /**
     * The diagram is read from this menu at each event rather than cached, so a later replacement
     * is the one used.
     */
    private final DiagramMenuBase owner;
}
