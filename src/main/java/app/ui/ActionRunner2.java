/*
 * Passes every action event to the dialog's invertSelection, so any control bound to this listener
 * inverts that dialog's selection; the event is unused.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionRunner2 implements ActionListener {
    private final SelectionDialog target;

    ActionRunner2(SelectionDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent event) {
        target.invertSelection();
    }
}
