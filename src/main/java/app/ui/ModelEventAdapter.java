/*
 * Forwards both resize and collapse model events to the view's notifySelectionCount; the event
 * itself is not read.
 */
package app.ui;

class ModelEventAdapter extends EmptyStateListener
{
  private final ZoomableDiagramView view;

  public void onResized(ModelEvent e)
  {
    this.view.notifySelectionCount();
  }

  ModelEventAdapter(ZoomableDiagramView view)
  {
    this.view = view;
  }

  public void onCollapsed(ModelEvent e)
  {
    this.view.notifySelectionCount();
  }
}
