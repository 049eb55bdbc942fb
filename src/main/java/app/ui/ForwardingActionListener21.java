/*
 * Action listener that forwards every event it receives unchanged to the dialog's onCancel
 * handler, so any component it is attached to acts as a cancel control.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener21 implements ActionListener {
    private final ImportLicenseDialog handler;

    public void actionPerformed(ActionEvent event) {
        handler.onCancel(event);
    }

    ForwardingActionListener21(ImportLicenseDialog handler) {
        this.handler = handler;
    }
}
