/*
 * Edits a table item's name in place. doAction takes the item index from the owner's anchor and
 * begins editing, commit renames the workspace element at that index to the edited text and then
 * ends editing, and cancel ends editing without renaming.
 */
package app.ui;

public class PropertyEditorPanel extends AbstractEditHandler {
    private EditableTable table;
    private ContextMenu4 editor;

public PropertyEditorPanel(ComponentPanel table, ContextMenu4 editor) {
    super(table, editor);
}

public void commit() {
    getWorkspace().renameElement(getIndex(), getConfig().getText());
    getConfig().end(getItemAt(), this, this);
}

public void doAction() {
    setIndex(getOwner().getAnchorX());
    getConfig().begin(getItemAt(), this, this);
}

public void cancel() {
    getConfig().end(getItemAt(), this, this);
}
}
