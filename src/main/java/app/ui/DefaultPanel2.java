/*
 * Empty subclass of DefaultValidationRule that adds no members of its own.
 */
package app.ui;

public class DefaultPanel2 extends DefaultValidationRule {
}
