/*
 * Model element node whose refresh does nothing.
 */
package app.ui;

public class NoOpToolAction extends ModelElementNode3
{
  public void refresh()
  {
  }
}
