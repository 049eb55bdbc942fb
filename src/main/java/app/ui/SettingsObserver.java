/*
 * Receives a WorkspaceSettings object on open, save, close and reset notifications.
 */
package app.ui;

public interface SettingsObserver {
    public void onOpen(WorkspaceSettings settings);

    public void onSave(WorkspaceSettings settings);

    public void onClose(WorkspaceSettings settings);

    public void onReset(WorkspaceSettings settings);
}
