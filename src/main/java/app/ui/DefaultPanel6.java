/*
 * Subclass of DefaultValidationRule that adds no members of its own.
 */
package app.ui;

public class DefaultPanel6 extends DefaultValidationRule {
}
