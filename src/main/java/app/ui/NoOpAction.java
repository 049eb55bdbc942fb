/*
 * Action whose refresh does nothing and which adds no state.
 */
package app.ui;

public class NoOpAction extends NodeContainer {

  public NoOpAction() {}

  public void refresh() {
  }

}
