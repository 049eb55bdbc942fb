/*
 * Adds nothing to DefaultValidationRule beyond giving it this type name.
 */
package app.ui;

public class DecisionPointFigure2 extends DefaultValidationRule {
}
