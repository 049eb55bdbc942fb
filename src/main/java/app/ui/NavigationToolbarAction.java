/*
 * An inert action: it reports itself as never enabled and never running, its start, stop and
 * refresh do nothing, and its key is ACTION_KEY.
 */
package app.ui;

public class NavigationToolbarAction extends ObservableAction implements Controllable {

 public static final String ACTION_KEY = "NavigationToolbarAction";

  public NavigationToolbarAction() {
  }

  public void start() {
  }

  public void stop() {
  }


  public boolean isEnabled() {
    return false;
  }


  public String getActionKey() {
    return ACTION_KEY;
  }

  public boolean isRunning() {
    return false;
  }

  public void refresh() {
  }
}
