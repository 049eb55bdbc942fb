package app.ui;

/**
 * Listener adapter whose methods all do nothing
 */
public class NullListener implements ModelChangeListener2 {

  /**
   * All six callbacks are empty, so a subclass overrides only the events it needs.
   */
  public void onAttach(CellEvent event) {
    // does nothing
  }

  public void onResetListeners(CellEvent event) {
    // does nothing
  }

  public void onDetach(CellEvent event) {
    // does nothing
  }

  public void onChange(CellEvent event) {
    // does nothing
  }

  public void onReset(CellEvent event) {
    // does nothing
  }

  public void onUpdate(CellEvent event) {
    // does nothing
  }

}
