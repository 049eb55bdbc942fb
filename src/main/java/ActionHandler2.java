/**
 * Extends the action-source contract with callbacks to carry out or cancel an action.
 */
public interface ActionHandler2 extends ActionSource {
  public void handleAction();
  public void handleCancel();
}
