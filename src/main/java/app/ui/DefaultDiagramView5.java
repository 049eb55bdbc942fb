/*
 * Adds nothing to DefaultValidationRule beyond a public no-argument constructor.
 */
package app.ui;

public class DefaultDiagramView5
    extends DefaultValidationRule {

  public DefaultDiagramView5() {
  }
}
