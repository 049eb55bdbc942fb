package app.ui;

/**
 * Listener adapter whose methods all do nothing
 */
public class NullListener implements ModelChangeListener2 {

  /**
   * All six callbacks are empty, so a subclass overrides only the events it needs.
   */
  public void modelAdded(CellEvent event) {
    // does nothing
  }

  public void modelReplaced(CellEvent event) {
    // does nothing
  }

  public void modelRemoved(CellEvent event) {
    // does nothing
  }

  public void modelChanged(CellEvent event) {
    // does nothing
  }

  public void modelMoved(CellEvent event) {
    // does nothing
  }

  public void modelUpdated(CellEvent event) {
    // does nothing
  }

}
