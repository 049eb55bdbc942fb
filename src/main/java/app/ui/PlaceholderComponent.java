/*
 * Validation rule that adds nothing to DefaultValidationRule beyond a public no-argument
 * constructor.
 */
package app.ui;

public class PlaceholderComponent
  extends DefaultValidationRule
{
  public PlaceholderComponent() {}
}
