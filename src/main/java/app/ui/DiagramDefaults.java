/*
 * Adds nothing to DefaultPresentationBase; its constructor is visible only inside this package.
 */
package app.ui;

public class DiagramDefaults extends DefaultPresentationBase
{
  DiagramDefaults()
  {
  }
}
