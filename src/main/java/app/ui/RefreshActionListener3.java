/*
 * On any action, moves the preview dialog to its last page through lastPage, ignoring the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener3 implements ActionListener {
    private final PreviewDialog2 target;

    public void actionPerformed(ActionEvent e) {
        target.lastPage();
    }

    RefreshActionListener3(PreviewDialog2 previewDialog) {
        target = previewDialog;
    }
}
