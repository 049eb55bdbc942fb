/*
 * Package-constructible subclass of TypedElementSupport that adds no members of its own.
 */
package app.ui;

public class ConfigDialog extends TypedElementSupport
{
  ConfigDialog()
  {}
}
