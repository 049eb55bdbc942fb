/*
 * Adds nothing to DefaultValidationRule and only defines a distinct subtype.
 */
package app.ui;

public class DefaultLayoutPanel extends DefaultValidationRule {
}
