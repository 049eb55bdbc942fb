/*
 * Contract for objects that can be refreshed and reset.
 */
package app.ui;

public interface Refreshable8 {

  public void refresh();

  public void reset();
}
