/*
 * Runnable that brings the editor's shell window to the front by forcing it active when run.
 */
package app.ui;

class ActivateWindowTask implements Runnable {

    public void run() {
        EditorHelper.getInstance().getShell().forceActive();
    }

    ActivateWindowTask(PluginSystemBridge pluginsystembridge) {
        this.bridge = pluginsystembridge;
    }

    private final PluginSystemBridge bridge;
}
