package app.ui;

import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;

/**
 * The listener that starts an interval task on the script window of its owner.
 * 
 */
public class IntervalStarter implements EventListener
{
  private final SvgViewer owner;

  /**
   * Create a new listener instance.
   * @param store the parent
   */
  public IntervalStarter( SvgViewer store)
  {
    owner = store;
  }

  /* (non-Javadoc)
   * @see org.w3c.dom.events.EventListener#handleEvent(org.w3c.dom.events.Event)
   */
  public void handleEvent(Event evt)
  {
    // Every event schedules another task with period 50L; nothing here cancels one scheduled
    // earlier.
    owner.scriptWindow.setInterval( new NoOpTask( owner), 50L);
  }
}
