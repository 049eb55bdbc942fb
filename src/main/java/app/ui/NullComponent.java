/*
 * Adds nothing to DefaultValidationRule and only supplies a distinct type.
 */
package app.ui;

public class NullComponent extends DefaultValidationRule {
}
