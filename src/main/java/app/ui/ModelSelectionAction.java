package app.ui;

public class ModelSelectionAction extends CommandAction {
    public void prepare() {
        setPendingIndex(getView().getAnchorY());
    }

    /**
     * Removes the phase at the index taken by prepare (the menu's anchor Y, the phase column).
     */
    public void perform() {
        getDiagram().notifyCreated(getPendingIndex());
    }

    public ModelSelectionAction(EditableTable editabletable,
                                ContextMenu4 contextMenu) {
        super(editabletable, contextMenu);
    }
}
