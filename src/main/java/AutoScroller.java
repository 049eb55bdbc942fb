/*
 * Runs a polling thread that scrolls the owner's scroll pane while one of its scroll flags is set.
 * Every 100 ms, while running is true, it moves the viewport 15 pixels up when scrollingUp is set,
 * otherwise down when scrollingDown is set, keeping the view inside the content. Setting running
 * to false ends the loop on its next check.
 */
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class AutoScroller
  extends Thread
{
  private final CollapsableToolBarTab owner;
  boolean running;
  
  public void run()
  {
    while (this.running)
    {
      try
      {
        sleep(100L);
      }
      catch (Exception exception)
      {
        exception.printStackTrace();
      }
      // Checked again after the sleep, so a stop requested during the 100 ms wait does not scroll
      // one more step.
      if (!this.running) {
        return;
      }
      if (this.owner.scrollingUp)
      {
        Point viewPosition = this.owner.scrollPane.getViewport().getViewPosition();
        int y = viewPosition.y;
        y -= 15;
        // Clamping at the top: a view at y = 10 moves to 0, not to -5.
        if (y < 0) {
          y = 0;
        }
        this.owner.scrollPane.getViewport().setViewPosition(new Point(viewPosition.x, y));
      }
      else if (this.owner.scrollingDown)
      {
        Rectangle viewRect = this.owner.scrollPane.getViewport().getViewRect();
        Dimension preferredSize = this.owner.scrollPane.getViewport().getComponent(0).getPreferredSize();
        int y = viewRect.y;
        y += 15;
        // The lowest valid position is the content height minus the view height. With content 300
        // high and a view 200 high, y = 90 becomes 105, which is clamped to 100. Content shorter
        // than the view gives a negative limit, which becomes 0.
        if (y > preferredSize.height - viewRect.height)
        {
          y = preferredSize.height - viewRect.height;
          if (y < 0) {
            y = 0;
          }
        }
        this.owner.scrollPane.getViewport().setViewPosition(new Point(viewRect.x, y));
      }
    }
  }
  
  protected AutoScroller(CollapsableToolBarTab owner)
  {
    this.owner = owner;
    this.running = true;
  }
}
