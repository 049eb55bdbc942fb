/*
 * Adds no members, so it behaves exactly as DefaultValidationRule does.
 */
package app.ui;

public class DefaultPanel4 extends DefaultValidationRule {
}
