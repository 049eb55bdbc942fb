/*
 * Forwards any action event to the owning menu's diagram as a copy-as-OLE request; the event
 * itself is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegateOne implements ActionListener {
    private final DiagramMenuBase owner;

    public void actionPerformed(ActionEvent e) {
        this.owner.diagram.copyAsOle();
    }

    ActionDelegateOne(DiagramMenuBase owner2) {
        this.owner = owner2;
    }
}
