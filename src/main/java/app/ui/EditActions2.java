package app.ui;

/**
 * Observable action for the edit menu. Logs "Paste" or "Copy"
 * when the corresponding method is invoked.
 */
public class EditActions2
    extends ObservableAction
    implements Configurable {

  /**
   * Commit logs "Paste" and reset logs "Copy"; neither changes any other state.
   */
  public void commit() {
    Log.logLine("Paste");
  }

  public void reset() {
    Log.logLine("Copy");
  }

  public String getActionKey() {
    return "Edit";
  }
}
