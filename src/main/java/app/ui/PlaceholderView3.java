/*
 * Concrete subclass of DefaultValidationRule that adds no members of its own.
 */
package app.ui;

public class PlaceholderView3 extends DefaultValidationRule {}
