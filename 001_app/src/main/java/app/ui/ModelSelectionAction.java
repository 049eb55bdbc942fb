package app.ui;

public class ModelSelectionAction extends ModelTool {
    public void applyFromSelection() {
        apply(getView().getSelectedElement());
    }

    /**
     * Pushes the current selection to the target, the reverse direction of applyFromSelection.
     */
    public void applyToTarget() {
        getTarget().apply(getSelection());
    }

    public ModelSelectionAction(EditableTable editabletable,
                                ContextMenu contextMenu) {
        super(editabletable, contextMenu);
    }
}
