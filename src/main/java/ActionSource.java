/**
 * Contract for objects that notify registered state listeners and expose an action key.
 */
public interface ActionSource {
  public void fireStateChanged();
  public void addStateListener(StateChangeListener l);
  public String getActionKey();
}
