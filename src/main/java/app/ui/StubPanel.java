/*
 * Subclass of DefaultValidationRule that adds no members, so it behaves exactly as its parent
 * does.
 */
package app.ui;

public class StubPanel extends DefaultValidationRule {
}
