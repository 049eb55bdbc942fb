/*
 * Passes diagram view events on to a DiagramCanvas. Opening a view requests focus. Closing or
 * renaming one refreshes the layout, then resets and disables the tool controller. A change
 * cancels inline name editing; creation is ignored.
 */
package app.ui;

class ViewEventAdapter implements ElementListener4 {
  private final DiagramCanvas panel;

  ViewEventAdapter(DiagramCanvas panel) {
    this.panel = panel;
  }

  public void onCreated(DiagramView4 e) {
  }

  public void onOpened(DiagramView4 e) {
    this.panel.requestFocus();
  }

  public void onClosed(DiagramView4 e) {
    this.panel.updateLayout();
    this.panel.getToolController().reset();
    this.panel.getToolController().setEnabled(false);
  }

  public void onRenamed(DiagramView4 e) {
    this.panel.updateLayout();
    this.panel.getToolController().reset();
    this.panel.getToolController().setEnabled(false);
  }

  public void onChanged(DiagramView4 e) {
    InlineNameEditor snapGrid = this.panel.getSnapGrid();
    // Without a snap grid there is no inline edit to cancel.
    if (snapGrid == null) {
      return;
    }
    snapGrid.cancelEditing();
  }
}
