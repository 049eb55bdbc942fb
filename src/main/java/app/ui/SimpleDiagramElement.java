/*
 * Gives DefaultValidationRule a concrete subclass under this name, adding no members.
 */
package app.ui;

public class SimpleDiagramElement extends DefaultValidationRule {
}
