/*
 * Each click builds a fresh PluginManageDialog from the context's current settings, places it in a
 * new EditorDialog owned by the frame, and shows it.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

/**
 * The test harness's button: opens the plug-in dialog over the frame.
 */
class DemoButtonListener implements ActionListener {
    private final JFrame frame;
    private final ProjectContext2 context;

    DemoButtonListener(JFrame frame, ProjectContext2 context) {
        this.frame = frame;
        this.context = context;
    }

    public void actionPerformed(ActionEvent event) {
        PluginManageDialog dialog = new PluginManageDialog(this.context.getSettings());
        EditorDialog editor = new EditorDialog(this.frame, true, 4);
        editor.setPane(dialog);
        // The result of showAndGetResult is not used; a click only shows the dialog.
        editor.showAndGetResult();
    }
}
