/*
 * Keeps the enabled state of seven edit commands (undo, redo, cut, copy, paste, delete, alignment)
 * and pushes each change to the native side. Each ScrollStateSink setter stores one flag, then
 * changes and sends one command object built in the constructor, so the same object is resent on
 * every change. The getters only report the last stored flag, which is false until its setter
 * first runs.
 */
package app.ui;

/**
 * This class implements the EditMenuState.
 */
public class EditMenuState implements ScrollStateSink
{
    /**
     * Each command object is kept for the whole lifetime of this state; updateItem changes its
     * flag and resends it rather than creating a new one.
     */
    private final UpdateAvailableCommand deleteItem;
    private boolean copyEnabled;
    private final UpdateAvailableCommand pasteItem;
    private final UpdateAvailableCommand alignmentItem;
    private boolean cutEnabled;
    private final UpdateAvailableCommand copyItem;
    private final UpdateAvailableCommand redoItem;
    private boolean alignmentEnabled;
    private final UpdateAvailableCommand undoItem = new UpdateAvailableCommand();
    private boolean pasteEnabled;
    private boolean redoEnabled;
    private boolean undoEnabled;
    private final UpdateAvailableCommand cutItem;
    private boolean deleteEnabled;

    /**
     * The sink's method names do not follow the commands: horizontal drives copy, vertical undo,
     * scrollable cut, up paste, down redo, left alignment and right delete.
     */
    public void setHorizontal(boolean newValue)
    {
        this.copyEnabled = newValue;
        updateItem(this.copyItem, newValue);
    }

    /**
     * The flag is stored before sending, so isRedoEnabled already matches what was published.
     */
    public void setDownVisible(boolean newValue)
    {
        this.redoEnabled = newValue;
        updateItem(this.redoItem, newValue);
    }

    public void setUpVisible(boolean newValue)
    {
        this.pasteEnabled = newValue;
        updateItem(this.pasteItem, newValue);
    }

    public void setLeftVisible(boolean newValue)
    {
        this.alignmentEnabled = newValue;
        updateItem(this.alignmentItem, newValue);
    }

    public void setRightVisible(boolean newValue)
    {
        this.deleteEnabled = newValue;
        updateItem(this.deleteItem, newValue);
    }

    /**
     * Every call publishes the command straight away, even if the value did not change. The
     * enabled value is passed to setDismissed.
     */
    private void updateItem(UpdateAvailableCommand item, boolean value)
    {
        item.setDismissed(value);
        NativeCommunicator.getInstance().getCommunicator().send(item);
    }

    public void setScrollable(boolean newValue)
    {
        this.cutEnabled = newValue;
        updateItem(this.cutItem, newValue);
    }

    public void setVertical(boolean newValue)
    {
        this.undoEnabled = newValue;
        updateItem(this.undoItem, newValue);
    }

    /**
     * Reads only the cached flag; nothing is asked of the native side.
     */
    public boolean isAlignmentEnabled()
    {
        return this.alignmentEnabled;
    }

    public boolean isRedoEnabled()
    {
        return this.redoEnabled;
    }

    public boolean isUndoEnabled()
    {
        return this.undoEnabled;
    }

    public boolean isPasteEnabled()
    {
        return this.pasteEnabled;
    }

    public boolean isCopyEnabled()
    {
        return this.copyEnabled;
    }

    public boolean isDeleteEnabled()
    {
        return this.deleteEnabled;
    }

    public boolean isCutEnabled()
    {
        return this.cutEnabled;
    }

    /**
     * The undo item is created at its declaration; the rest are created here.
     */
    public EditMenuState()
    {
        // All url and message values are fixed here, so later sends of a command differ only in
        // the flag passed to setDismissed.
        this.alignmentItem = new UpdateAvailableCommand();
        this.redoItem = new UpdateAvailableCommand();
        this.cutItem = new UpdateAvailableCommand();
        this.copyItem = new UpdateAvailableCommand();
        this.deleteItem = new UpdateAvailableCommand();
        this.pasteItem = new UpdateAvailableCommand();
        this.alignmentItem.setUrl("Alignment");
        this.undoItem.setUrl("Undo");
        this.redoItem.setUrl("Redo");
        // Cut, copy, delete and paste share the "Edit" url and are told apart only by message.
        // Alignment, undo and redo have no message.
        this.cutItem.setUrl("Edit");
        this.cutItem.setMessage("Cut");
        this.copyItem.setUrl("Edit");
        this.copyItem.setMessage("Copy");
        this.deleteItem.setUrl("Edit");
        this.deleteItem.setMessage("Delete");
        this.pasteItem.setUrl("Edit");
        this.pasteItem.setMessage("Paste");
    }
}
