/*
 * A mouse listener that shows the host canvas's dragHandler popup when a meta-down button, the
 * right button in AWT, is released. Every other event is ignored.
 */
package app.ui;

class PopupMouseAdapter implements 
  java.awt.event.MouseListener
{
  private final DiagramCanvas4 host;
  
  PopupMouseAdapter(DiagramCanvas4 reference)
  {
    host = reference;
  }
  
  public void mouseClicked(java.awt.event.MouseEvent mouseEvent)
  {
  }
  
  public void mouseExited(java.awt.event.MouseEvent mouseEvent)
  {
  }
  
  public void mouseReleased(java.awt.event.MouseEvent mouseEvent)
  {
    if (mouseEvent.isMetaDown())
    {
      // The popup appears at the event's coordinates, relative to the component that received the
      // event.
      host.dragHandler.show(mouseEvent.getComponent(), mouseEvent.getX(),
          mouseEvent.getY());
    }
  }
  
  public void mousePressed(java.awt.event.MouseEvent mouseEvent)
  {
  }
  
  public void mouseEntered(java.awt.event.MouseEvent mouseEvent)
  {
  }
  
}
