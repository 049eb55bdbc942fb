/*
 * Adds nothing to DefaultValidationRule and only gives that behaviour a distinct type.
 */
package app.ui;

public class PlaceholderElement2 extends DefaultValidationRule {
}
