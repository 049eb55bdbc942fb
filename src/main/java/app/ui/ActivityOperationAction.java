/*
 * Drives inline editing of one label: doAction stores the owner's anchor X as the index and opens
 * the edit field, commit passes the edited text to the workspace under that index before closing,
 * and cancel closes without saving anything.
 */
package app.ui;

public class ActivityOperationAction extends AbstractEditHandler {
    private EditableTable table = null;
    private ContextMenu4 contextMenu = null;

    public void doAction() {
        int index = getOwner().getAnchorX();
        setIndex(index);
        InlineEditField ap = getConfig();
        ap.begin(getItemAt(), this, this);
    }

    public void cancel() {
        InlineEditField ap = getConfig();
        ap.end(getItemAt(), this, this);
    }

    public void commit() {
        getWorkspace().labelChanged(getIndex(), getConfig().getText());
        InlineEditField ap = getConfig();
        ap.end(getItemAt(), this, this);
    }

    public ActivityOperationAction(ComponentPanel table2, ContextMenu4 contextMenu2) {
        super(table2, contextMenu2);
    }
}
