/*
 * Works in two steps: prepare records where to insert and perform inserts there, so prepare must
 * run first.
 */
package app.ui;

/**
 * The "insert phase" action: a new phase goes in at the phase column the menu was opened on.
 */
public class DefaultActions extends CommandAction {
	@Override
	public void prepare() {
		setPendingIndex(getView().getAnchorY());
	}

	@Override
	public void perform() {
		NestedModelElement row = new NestedModelElement();
		// The inserted row is a fresh, empty NestedModelElement.
		getDiagram().itemInserted(getPendingIndex(), row, 75);
	}

	public DefaultActions(EditableTable diagram, ContextMenu4 view) {
		super(diagram, view);
	}

}
