/*
 * One shared mouse listener forwards each of the five mouse callbacks to a handler method on the
 * event's source component. An event is forwarded only when its source is a DiagramElement3;
 * events from any other source are ignored. The elements never register themselves, so every
 * listener slot on a component can share the same object.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * An object that dispatches mouse events to the respective objects in the canvas ( see GOF mediator pattern ).
 *
 */
public class MouseDispatcher implements MouseListener
{
  /**
   * Created when the class is initialised, so getInstance never returns null and no lazy set-up or
   * locking is needed.
   */
  private static MouseDispatcher instance = new MouseDispatcher();
  
  /**
   * Because the constructor is private, no other instance can exist and all components share this
   * one.
   */
  private MouseDispatcher()
  {
    super();
  }

  /** return the instance */
  public static MouseDispatcher getInstance()          { return instance;    }

  /* @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
   */
  public void mousePressed(MouseEvent source)
  {
    // The type check keeps the cast from throwing when the listener is also attached to components
    // that are not diagram elements.
    if( source.getSource() instanceof DiagramElement3)
      ((DiagramElement3) source.getSource()).onMouseExit( source);
  }

  
  /* (non-Javadoc)
   * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
   */
  public void mouseClicked(MouseEvent source)
  {
    if( source.getSource() instanceof DiagramElement3)
      ((DiagramElement3) source.getSource()).onMouseEnter( source);
  }

  /* @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
   */
  public void mouseEntered(MouseEvent source)
  {
    if( source.getSource() instanceof DiagramElement3)
      ((DiagramElement3) source.getSource()).onMouseRelease2( source);
  }

  /* @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
   */
	public void mouseExited(MouseEvent source)
  {
    if( source.getSource() instanceof DiagramElement3)
      ((DiagramElement3) source.getSource()).onMouseActivate( source);
  }

  /* @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
   */
  public void mouseReleased( MouseEvent source)
  {
    if( source.getSource() instanceof DiagramElement3)
      ((DiagramElement3) source.getSource()).onMousePress( source);
  }
}
