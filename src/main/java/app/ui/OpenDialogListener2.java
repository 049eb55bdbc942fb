/*
 * Opens an EditorDialog that shows the preview image, owned by whichever JFrame or JDialog
 * contains the preferences panel.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

class OpenDialogListener2 implements ActionListener {

    private final PreferencesPanel panel;

    public void actionPerformed(ActionEvent ev) {
        Component root = SwingUtilities.getRoot(panel);
        EditorDialog dialog = null;
        if (root instanceof JFrame) {
            dialog = new EditorDialog((JFrame) root, 4);
        } else if (root instanceof JDialog) {
            dialog = new EditorDialog((JDialog) root, 4);
        } else {
            return;
        }
        dialog.setPane(new ImagePreviewPanel(AppIcons.PREVIEW_IMAGE));

        dialog.pack();

        dialog.showAndGetResult();
    }

    OpenDialogListener2(PreferencesPanel panel) {
        this.panel = panel;
    }
}
