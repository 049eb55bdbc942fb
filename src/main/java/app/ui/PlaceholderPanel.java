/*
 * Adds nothing to DefaultValidationRule and behaves exactly like it.
 */
package app.ui;

public class PlaceholderPanel extends DefaultValidationRule {
}
