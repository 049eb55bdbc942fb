/*
 * Shows a SortableHeaderCell as pressed while a mouse button is held down over it. Pressing also
 * takes keyboard focus, and releasing clears the pressed state.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PressMouseHandler extends MouseAdapter
{
  private final SortableHeaderCell target;
	/** Creates a new instance of PressMouseHandler */
	PressMouseHandler(SortableHeaderCell target)
	{
    this.target = target;
	}
  
  public void mousePressed(MouseEvent me)
  {
     this.target.requestFocus();
     this.target.setPressed(true);
  }
  
  public void mouseReleased(MouseEvent me)
  {
      this.target.setPressed(false);
  }
  
}
