/*
 * Adds nothing to DefaultValidationRule; it only gives it another name.
 */
package app.ui;

public class DefaultDiagramView4 extends DefaultValidationRule  {
}
