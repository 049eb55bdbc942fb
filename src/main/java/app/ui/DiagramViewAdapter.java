/*
 * A ModelElement2 whose refresh does nothing, so refresh requests on it have no effect.
 */
package app.ui;

public class DiagramViewAdapter extends ModelElement2 {
  public void refresh() {
  }
}
