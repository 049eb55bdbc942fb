/*
 * Declares a public subclass of DefaultValidationRule that adds no members.
 */
package app.ui;

public class DefaultDiagramView6 extends DefaultValidationRule {

}
