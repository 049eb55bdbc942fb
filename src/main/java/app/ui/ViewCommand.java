/*
 * Command whose prepare saves the view's selected index; perform then adds a new
 * DelegatingContainer with 30 at that saved index.
 */
package app.ui;

public class ViewCommand extends CommandAction {
    public void prepare() {
        setPendingIndex(getView().getSelectedIndex());
    }

    public void perform() {
        getDiagram().addElement(getPendingIndex(), new DelegatingContainer(), 30);
    }

    /**
     * ViewCommand constructor comment.
     */
    public ViewCommand(EditableTable theDiagram, ContextMenu4 theViewContainer) {
        super(theDiagram, theViewContainer);
    }
}
