/*
 * Declares no members, so it behaves exactly as DefaultValidationRule.
 */
package app.ui;

public class PlaceholderElement3 extends DefaultValidationRule {
}
