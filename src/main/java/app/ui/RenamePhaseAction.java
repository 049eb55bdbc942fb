/*
 * Runs an in-line rename in two phases. doAction records the index of the clicked group and begins
 * editing; then either commit reports the new name for that index and ends the edit, or cancel
 * just ends it.
 */
package app.ui;

/**
 * In-line rename of a phase (a column group) from the group header's popup menu; the group twin of
 * NameEditController2.
 */
public class RenamePhaseAction extends AbstractEditHandler
{
    public void commit() {
        // The new name goes to the table before the in-line edit is ended.
        getWorkspace().notifyNameChanged(getIndex(), getConfig().getText());
        getConfig().end(getItemAt(), this, this);
    }

    public void doAction() {
        // The menu holds the index of the group that was clicked.
        setIndex(getOwner().getLastIndex());
        getConfig().begin(getItemAt(), this, this);
    }

    public RenamePhaseAction(ComponentPanel arg, ContextMenu4 menu)
    {
        super(arg, menu);
    }

    public void cancel()
    {
        getConfig().end(getItemAt(), this, this);
    }
}
