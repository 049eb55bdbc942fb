/*
 * A subtype of DefaultValidationRule that adds no members of its own.
 */
package app.ui;

public class DefaultNode extends DefaultValidationRule {
}
