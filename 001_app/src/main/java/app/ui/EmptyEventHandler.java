package app.ui;

public class EmptyEventHandler extends EventHandlerBase
{
  public EmptyEventHandler()
  {
  }

  /**
   * Ignores every event, so no reaction follows whatever is passed in.
   */
  @Override
  public void perform(EventData event)
  {
  }

}
