/**
 * Paste (handleAction) and copy (handleCancel) only write a log line; the action key is "Edit".
 */
public class EditActions extends ActionBase implements ActionHandler2{
  public void handleAction() {
    Log.logLine("Paste");
  }

  public void handleCancel() {
    Log.logLine("Copy");
  }

  public String getActionKey() {
    return "Edit";
  }

}
