/*
 * Subclass of DefaultValidationRule that adds nothing, so it behaves exactly like its parent.
 */
package app.ui;

public class PlaceholderElement extends DefaultValidationRule {
}
