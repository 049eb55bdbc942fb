package app.ui;

/**
 * Adds nothing to DefaultValidationRule, so all behaviour is inherited.
 */
public class PlaceholderView5 extends DefaultValidationRule {
}
