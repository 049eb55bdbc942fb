/*
 * Action whose perform ignores its event and does nothing.
 */
package app.ui;

public class EmptyEventHandler extends ActionTemplate
{
  public EmptyEventHandler()
  {
  }

  @Override
  public void perform(PropertyHolder3 event)
  {
  }

}
