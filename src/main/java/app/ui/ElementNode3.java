/*
 * Subtype of DefaultValidationRule that adds no fields or behaviour of its own.
 */
package app.ui;

public class ElementNode3 extends DefaultValidationRule
{
}
