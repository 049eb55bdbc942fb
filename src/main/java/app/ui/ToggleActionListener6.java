/*
 * Flips the active flag of the dialog target's state on each action by reading the current value
 * and writing its opposite.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleActionListener6 implements ActionListener {
    private final PopupDialog dialog;

    public void actionPerformed(ActionEvent event) {
        this.dialog.target.getState().setActive(!this.dialog.target.getState().isActive());
    }

    ToggleActionListener6(PopupDialog dialog) {
        this.dialog = dialog;
    }
}
