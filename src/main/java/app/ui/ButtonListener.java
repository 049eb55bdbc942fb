/*
 * Forwards every button action to the connector options dialog's onApply, with the event itself
 * ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonListener implements ActionListener {
    private final ConnectorOptionsDialog dialog;

    ButtonListener(ConnectorOptionsDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        dialog.onApply();
    }
}
