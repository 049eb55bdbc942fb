/*
 * A diagram element whose refresh does nothing.
 */
package app.ui;

public class EmptyClassNode extends DiagramElementBase {
  public void refresh() {
  }
}
