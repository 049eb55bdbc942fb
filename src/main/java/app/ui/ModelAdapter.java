/*
 * Gives onOpen, onSave, onClose and onReset empty bodies, so subclasses override only the settings
 * events they need.
 */
package app.ui;

public abstract class ModelAdapter implements SettingsObserver {

    public void onOpen(WorkspaceSettings settings) {

    }

    public void onSave(WorkspaceSettings workspacemodel) {

    }

    public void onClose(WorkspaceSettings workspacemodel) {
    }

    public void onReset(WorkspaceSettings workspacemodel) {
    }
}
