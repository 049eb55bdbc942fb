/*
 * Action listener that ignores the event's details and calls confirmDelete on the popup menu it
 * was built with.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener2 implements ActionListener {
    private final DiagramPopupMenu owner;

    public void actionPerformed(ActionEvent e) {
        owner.confirmDelete();
    }

    ButtonActionListener2(DiagramPopupMenu _owner) {
        owner = _owner;
    }
}
