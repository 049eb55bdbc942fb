/*
 * Two-phase insert command. prepare records the view's selected index, and perform inserts a new
 * DelegatingContainer there, passing 30.
 */
package app.ui;

public class ModelCommand2 extends CommandAction {

    public void prepare() {
        setPendingIndex(getView().getSelectedIndex());
    }

    public void perform() {
        DelegatingContainer inserted = new DelegatingContainer();
        getDiagram().insertElement(getPendingIndex(), inserted, 30);
    }

    public ModelCommand2(EditableTable table, ContextMenu4 view) {
        super(table, view);

    }
}
