/*
 * Validation rule that adds nothing and inherits everything from DefaultValidationRule.
 */
package app.ui;

public class EmptyConnector extends DefaultValidationRule {

}
