package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TriggerListener implements ActionListener {
    private final PreviewDialog2 owner;public void actionPerformed(final ActionEvent event) {
        // Every action is forwarded to the dialog's zoomOut.
        owner.zoomOut();
    }

    TriggerListener(PreviewDialog2 dialog) {
        owner = dialog;
    }
}
