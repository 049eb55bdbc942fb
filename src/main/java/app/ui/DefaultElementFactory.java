/*
 * Factory whose create call builds a new ComponentDiagram each time.
 */
package app.ui;

public class DefaultElementFactory extends ViewFactory3 {
  public AbstractDiagram create() {
    return new ComponentDiagram();
  }
}
