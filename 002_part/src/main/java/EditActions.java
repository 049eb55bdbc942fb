/**
 * Paste and copy only write a log line; the action key is "Edit".
 */
public class EditActions extends ActionBase implements ActionHandler2{
  public void paste() {
    Log.logLine("Paste");
  }

  public void copy() {
    Log.logLine("Copy");
  }

  public String getActionKey() {
    return "Edit";
  }

}
