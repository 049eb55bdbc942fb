/*
 * Observable with a title, a key and an enabled flag. notifyChanged marks it changed first,
 * because notifyObservers sends nothing otherwise.
 */
package app.ui;

import java.util.Observable;

public abstract class ObservableModel extends Observable {
  protected boolean enabled = true;

  public boolean isEnabled() {
    return enabled;
  }

  public abstract String getTitle();

  public abstract String getKey();

  public void notifyChanged() {
    super.setChanged();
    super.notifyObservers();
    super.clearChanged();
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
