/*
 * Adds nothing to DefaultValidationRule; it only gives it another type name.
 */
package app.ui;

public class DefaultScoreView extends DefaultValidationRule {
}
