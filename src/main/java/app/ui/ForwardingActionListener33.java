/*
 * Action listener that answers every action event by opening the spec dialog of the popup menu it
 * was built with.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener33
    implements ActionListener {
    private final DiagramPopupMenu2 menu;

    ForwardingActionListener33(DiagramPopupMenu2 monitor) {
        this.menu = monitor;
    }

    public void actionPerformed(ActionEvent event) {
        this.menu.openSpecDialog();
    }
}
