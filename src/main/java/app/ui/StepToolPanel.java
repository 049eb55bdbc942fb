/*
 * Two-step command. prepare stores the view's anchor X as the pending index, and perform then
 * replaces the item at that index with a new ModelLinkFigure, passing 30, so prepare must run
 * first.
 */
package app.ui;

public class StepToolPanel extends CommandAction {

  public void prepare() {
    int pos = getView().getAnchorX();
    setPendingIndex(pos);
  }

  public void perform() {
    ModelLinkFigure cell = new ModelLinkFigure();
    getDiagram().itemReplaced(getPendingIndex(), cell, 30);
  }

  public StepToolPanel(EditableTable diagram, ContextMenu4 view) {
    super(diagram, view);
  }
}
