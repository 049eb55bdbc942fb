/*
 * Action listener that calls refit on the preview dialog passed to its constructor, keeping no
 * state beyond that dialog reference.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TriggerListener implements ActionListener {
    private final PreviewDialog2 owner;public void actionPerformed(final ActionEvent event) {
        // Every action zooms the dialog's preview out.
        owner.refit();
    }

    TriggerListener(PreviewDialog2 dialog) {
        owner = dialog;
    }
}
