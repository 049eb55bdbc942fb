package app.ui;

public class NameEditController2 extends AbstractEditHandler
{
    private EditableTable editState;
    private ContextMenu4 contextMenu;

    public void commit() {
        // The rename runs while listeners are still detached. They are reattached afterwards.
        getWorkspace().renameItem(getIndex(), getConfig().getText());
        getConfig().attachListeners(getItemAt(), this, this);
    }
    
    public void doAction() {
        // Records which item is being edited and detaches its listeners while the edit runs.
        setIndex(getOwner().getLastIndex());
        getConfig().detachListeners(getItemAt(), this, this);
    }
    
    public NameEditController2(ComponentPanel arg, ContextMenu4 panel)
    {
        super(arg, panel);
    }
    
    public void cancel()
    {
        // Reattaches listeners without renaming, undoing the detach done in doAction.
        getConfig().attachListeners(getItemAt(), this, this);
    }
}
