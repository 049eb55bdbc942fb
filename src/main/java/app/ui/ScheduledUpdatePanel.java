/*
 * Two-step command: prepare records the view's anchor x as the pending index, and perform then
 * inserts a new ModelLinkFigure there, passing 30.
 */
package app.ui;

public class ScheduledUpdatePanel extends CommandAction {

	public void prepare() {
		setPendingIndex(getView().getAnchorX());
	}

	public void perform() {
		EditableTable diagram = getDiagram();

		diagram.itemInserted(getPendingIndex(), new ModelLinkFigure(), 30);
	}

	public ScheduledUpdatePanel(EditableTable aDiagram, ContextMenu4 aView) {
		super(aDiagram, aView);
	}
}
