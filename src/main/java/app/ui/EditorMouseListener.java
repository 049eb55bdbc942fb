/*
 * Forwards each mouse event to the freehand canvas; a press starts a stroke and the matching
 * release ends it, while clicks, entry and exit go to their own canvas handlers.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class EditorMouseListener
  implements MouseListener
{
  public void mouseExited(MouseEvent e)
  {
    owner.handleExit(e);
  }
  
  EditorMouseListener(FreehandCanvas canvas)
  {
    owner = canvas;
  }
  
  public void mouseReleased(MouseEvent e) {
    owner.endStroke(e);
  }
  
  public void mousePressed(MouseEvent e) {
    owner.startStroke(e);
  }
  
  public void mouseClicked(MouseEvent e) {
    owner.handleClick(e);
  }
  
  public void mouseEntered(MouseEvent e) {
    owner.handleEnter(e);
  }
  
  private final FreehandCanvas owner;
}
