/*
 * Action listener that sets the DiagramCanvas4 passed at construction to pending mode 0 on every
 * action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetButtonListener implements ActionListener {
    ResetButtonListener(DiagramCanvas4 target) {
        this.target = target;
    }
    public void actionPerformed(ActionEvent e) {
        target.setPendingMode(0);
    }

    private final DiagramCanvas4 target;
}
