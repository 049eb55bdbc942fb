/*
 * Declares a public subclass of DefaultValidationRule that adds or overrides nothing.
 */
package app.ui;

public class PlaceholderView extends DefaultValidationRule {}
