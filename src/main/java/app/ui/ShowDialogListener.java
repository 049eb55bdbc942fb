/*
 * On each action, opens an EditorDialog holding an image preview, owned by the window that
 * contains the preferences panel. Only JFrame or JDialog roots are handled; any other root,
 * including null when the panel is not in a window, makes the event do nothing.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

class ShowDialogListener
    implements ActionListener
{

    public void actionPerformed(ActionEvent e) {

        Component c = SwingUtilities.getRoot(toolWindow);
        EditorDialog dlog = null;
        if (c instanceof JFrame)
            dlog = new EditorDialog((JFrame) c, 4);
        else if (c instanceof JDialog)
            dlog = new EditorDialog((JDialog) c, 4);
        else
            return;
        dlog.setPane(new ImagePreviewPanel(AppIcons.PREVIEW_IMAGE));
        dlog.pack();
        dlog.showAndGetResult();
    }

    ShowDialogListener(PreferencesPanel panel) {

        toolWindow = panel;
    }

    private final PreferencesPanel toolWindow;
}
