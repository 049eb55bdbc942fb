/*
 * DefaultValidationRule subtype that adds no members and behaves exactly like its parent.
 */
package app.ui;

public class EmptyItem extends DefaultValidationRule {
}
