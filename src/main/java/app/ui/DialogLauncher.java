/*
 * Keeps a host controller and project settings made at construction, and offers two actions:
 * showing a plugin-management pane inside an editor dialog, and exporting the host's project as
 * XMI.
 */
package app.ui;

import javax.swing.JFrame;

public class DialogLauncher {
    public void onStart() {
    }

    public void onStop() {
    }

    public DialogLauncher(MainController host) {
        this.host = host;
        this.settings = ProjectContext2.create();
    }

    public void showDialog() {
        PluginManageDialog dialog = new PluginManageDialog(this.settings.getSettings());
        // The host's active component must be a JFrame, since it is cast to one to own the dialog.
        EditorDialog editor = new EditorDialog((JFrame) this.host.getActiveComponent(), 
                                                 true, 4);
        editor.setPane(dialog);
        editor.showAndGetResult();
    }

    /**
     * Does not touch the clipboard; it passes the host's project to the XMI exporter.
     */
    public void copyToClipboard() {
        XmiExporter.getInstance().exportXmi(host.getProject());
    }

    private ProjectContext2 settings;

    private MainController host;
}
