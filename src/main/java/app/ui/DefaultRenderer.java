/*
 * Concrete subclass of DefaultValidationRule that declares no members of its own.
 */
package app.ui;

public class DefaultRenderer extends DefaultValidationRule {
}
