/*
 * A shape container whose refresh does nothing. Construction is left to the base class.
 */
package app.ui;

public class NoOpAction2 
  extends AbstractShapeContainer
{
  public NoOpAction2()
  {
    super();
  }
  
  public void refresh()
  {
  }
}
