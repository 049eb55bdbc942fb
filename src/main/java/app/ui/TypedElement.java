/*
 * Lets an element report its type as a string.
 */
package app.ui;

public abstract interface TypedElement
{
  public abstract String getType();
}
