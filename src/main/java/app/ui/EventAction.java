/*
 * Forwards each action event, unchanged, to setTransparency on the owning ShapeContextMenu.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EventAction implements ActionListener {
    private final ShapeContextMenu owner;
    EventAction(ShapeContextMenu aOwner) {
        owner = aOwner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.setTransparency(e);
    }
}
