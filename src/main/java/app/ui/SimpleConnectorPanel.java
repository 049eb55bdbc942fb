/*
 * Adds no members, so it behaves exactly like DefaultValidationRule.
 */
package app.ui;

public class SimpleConnectorPanel extends DefaultValidationRule
{
}
