package app.ui;

public class ViewSelectionHandler extends ModelTool {

    /**
     * Applies the context's current element. refreshCurrent instead redraws the view for the
     * current selection.
     */
    public void applyCurrent() {
        ModelElement5 modelelement = getContext().getCurrent();
        apply(modelelement);
    }

    public void refreshCurrent() {
        getView().refresh(getSelection());
    }

    public ViewSelectionHandler(EditableTable _itableview, ContextMenu4 _idockcontext) {
        super(_itableview, _idockcontext);
    }
}
