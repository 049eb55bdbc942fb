package app.ui;

public class NameEditController2 extends AbstractEditHandler
{
    private EditableTable editState;
    private ContextMenu4 contextMenu;

    public void commit() {
        // The rename runs while the in-line edit is still open. The edit is ended afterwards.
        getWorkspace().renameItem(getIndex(), getConfig().getText());
        getConfig().end(getItemAt(), this, this);
    }
    
    public void doAction() {
        // Records which item is being edited and starts the in-line edit on it.
        setIndex(getOwner().getLastIndex());
        getConfig().begin(getItemAt(), this, this);
    }
    
    public NameEditController2(ComponentPanel arg, ContextMenu4 panel)
    {
        super(arg, panel);
    }
    
    public void cancel()
    {
        // Ends the edit without renaming.
        getConfig().end(getItemAt(), this, this);
    }
}
