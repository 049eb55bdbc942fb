/*
 * Declares nothing of its own; all behaviour comes from DefaultValidationRule.
 */
package app.ui;

public class DefaultDiagramView2 extends DefaultValidationRule {
}
