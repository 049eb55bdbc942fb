/*
 * Adds nothing to DefaultValidationRule and inherits all of its behaviour.
 */
package app.ui;

public class PlaceholderView4 extends DefaultValidationRule
{
}
