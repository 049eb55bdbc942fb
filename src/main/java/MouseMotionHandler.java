/*
 * Forwards mouse drags to the owner's dragRow and plain moves to its updateResizeCursor, holding
 * only the owner reference.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class MouseMotionHandler
  extends MouseMotionAdapter
{
  private final MouseHandlerOwner owner;

  public void mouseDragged(MouseEvent e) 
  {
    owner.dragRow(e);
  }


  public void mouseMoved(MouseEvent e) 
  {
    owner.updateResizeCursor(e);
  }

  MouseMotionHandler(MouseHandlerOwner handlerOwner)
  {
    owner = handlerOwner;
  }


}
