/*
 * Subclass of DefaultValidationRule that declares no members.
 */
package app.ui;

public class PlaceholderView2 extends DefaultValidationRule {

}
