/*
 * Adds nothing to DefaultValidationRule; it only introduces a separate type name.
 */
package app.ui;

public class EmptyNodeList
  extends DefaultValidationRule
{
}
