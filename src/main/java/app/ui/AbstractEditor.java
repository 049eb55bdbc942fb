/*
 * Abstract ElementHandler subclass; its constructor adds nothing to the superclass's.
 */
package app.ui;

public abstract class AbstractEditor extends ElementHandler
{

  public AbstractEditor()
  {
  }
}
