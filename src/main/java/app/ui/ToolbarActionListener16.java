/*
 * On any action event, opens the owning diagram popup menu's background color chooser, ignoring
 * the event's details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener16 implements ActionListener {

    private final DiagramPopupMenu2 owner;

    ToolbarActionListener16(DiagramPopupMenu2 owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.chooseBackgroundColor();
    }
}
