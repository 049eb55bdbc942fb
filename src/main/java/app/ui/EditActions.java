/*
 * Mirrors six edit flags to the native side. Each FlagListener callback updates one prebuilt
 * UpdateAvailableCommand and sends it at once through the NativeCommunicator singleton. Undo and
 * redo are identified by URL alone, while cut, copy, delete and paste share the "Edit" URL and
 * differ by message. The command objects are reused, so each send carries the latest flag.
 */
package app.ui;

public class EditActions implements FlagListener {
    private final UpdateAvailableCommand paste;
    private final UpdateAvailableCommand undo = new UpdateAvailableCommand();
    private final UpdateAvailableCommand delete;
    private final UpdateAvailableCommand cut;
    private final UpdateAvailableCommand redo = new UpdateAvailableCommand();
    private final UpdateAvailableCommand copy;

    /**
     * This callback drives redo. selectionChanged drives undo, activeChanged cut, editableChanged
     * paste, focusChanged delete, and setEnabledFirst copy.
     */
    public void enabledChanged(boolean enabled) {
        // The flag is set before sending, so the message carries the new value.
        redo.setDismissed(enabled);
        NativeCommunicator.getInstance().getCommunicator().send(redo);
    }

    public void selectionChanged(boolean enabled) {
        undo.setDismissed(enabled);
        NativeCommunicator.getInstance().getCommunicator().send(undo);
    }

    public EditActions() {
        cut = new UpdateAvailableCommand();
        copy = new UpdateAvailableCommand();
        delete = new UpdateAvailableCommand();
        paste = new UpdateAvailableCommand();
        undo.setUrl("Undo");
        redo.setUrl("Redo");
        cut.setUrl("Edit");
        cut.setMessage("Cut");
        copy.setUrl("Edit");
        copy.setMessage("Copy");
        delete.setUrl("Edit");
        delete.setMessage("Delete");
        paste.setUrl("Edit");
        paste.setMessage("Paste");
    }

    public void activeChanged(boolean enabled) {
        cut.setDismissed(enabled);
        NativeCommunicator.getInstance().getCommunicator().send(cut);
    }

    public void editableChanged(boolean enabled) {
        paste.setDismissed(enabled);
        NativeCommunicator.getInstance().getCommunicator().send(paste);
    }

    public void focusChanged(boolean enabled) {
        delete.setDismissed(enabled);
        NativeCommunicator.getInstance().getCommunicator().send(delete);
    }

    public void setEnabledFirst(boolean enabled) {
        copy.setDismissed(enabled);
        NativeCommunicator.getInstance().getCommunicator().send(copy);
    }
}
