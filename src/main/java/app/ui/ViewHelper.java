/*
 * Adds nothing to DefaultValidationRule and inherits all of its behaviour unchanged.
 */
package app.ui;

public class ViewHelper extends DefaultValidationRule {
}
