package app.ui;

public class PropertyEditorPanel extends AbstractEditHandler {
    private EditableTable table;
    private ContextMenu4 editor;

public PropertyEditorPanel(ComponentPanel table, ContextMenu4 editor) {
    super(table, editor);
}

/**
 * The value is written before detaching, while the editor still holds the edited text.
 */
public void commit() {
    getWorkspace().setValue(getIndex(), getConfig().getText());
    getConfig().detach(getItemAt(), this, this);
}

/**
 * The index comes from the anchor before attaching, so commit writes to that same index.
 */
public void doAction() {
    setIndex(getOwner().getAnchorX());
    getConfig().attach(getItemAt(), this, this);
}

public void cancel() {
    getConfig().detach(getItemAt(), this, this);
}
}
