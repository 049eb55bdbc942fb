/*
 * Adds no members; it is DefaultValidationRule under a second type name.
 */
package app.ui;

public class DefaultDiagramNode extends DefaultValidationRule {

}
