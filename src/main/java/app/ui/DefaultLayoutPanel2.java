/*
 * Command that stores the view's anchor Y as the pending index in prepare, then in perform
 * replaces the item at that index with a new nested element.
 */
package app.ui;

public class DefaultLayoutPanel2 extends CommandAction {
	@Override
	public void prepare() {
		setPendingIndex(getView().getAnchorY());
	}

	@Override
	public void perform() {
		NestedModelElement row = new NestedModelElement();
		getDiagram().itemReplaced(getPendingIndex(), row, 75);
	}

	public DefaultLayoutPanel2(EditableTable diagram, ContextMenu4 view) {
		super(diagram, view);
	}

}
