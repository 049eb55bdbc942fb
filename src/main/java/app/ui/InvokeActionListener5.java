/*
 * Asks the dialog to show its no-items state each time an action fires; the event is not used.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvokeActionListener5 implements ActionListener {

    private final DistributeDialog dialog;

    public void actionPerformed(ActionEvent ev) {
        dialog.showNoItems();
    }

    InvokeActionListener5(DistributeDialog dialog) {
        this.dialog = dialog;
    }
}
