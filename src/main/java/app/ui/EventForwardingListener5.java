/*
 * Sends each action event it receives straight to the dialog's onCancelClicked handler, unchanged.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EventForwardingListener5 implements ActionListener {

    private final ActivityDiagramDialog dialog;

    public void actionPerformed(ActionEvent event) {
        this.dialog.onCancelClicked(event);
    }

    EventForwardingListener5(ActivityDiagramDialog context) {
        this.dialog = context;
    }

}
