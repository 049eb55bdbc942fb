/*
 * Concrete AbstractNamedValue whose refresh does nothing and which adds no state.
 */
package app.ui;

public class DefaultTask extends AbstractNamedValue {
  public void refresh() {
  }
}
