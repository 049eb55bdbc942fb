package app.ui;

public class ViewSelectionHandler extends CommandAction {

    /**
     * Takes the row group selected in the menu; perform then removes that workflow group.
     */
    public void prepare() {
        int modelelement = getView().getSelectedIndex();
        setPendingIndex(modelelement);
    }

    public void perform() {
        getDiagram().removeElement(getPendingIndex());
    }

    public ViewSelectionHandler(EditableTable _itableview, ContextMenu4 _idockcontext) {
        super(_itableview, _idockcontext);
    }
}
