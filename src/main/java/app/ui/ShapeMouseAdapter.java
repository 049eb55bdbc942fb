/*
 * Routes mouse events to the ResizeHandleOverlay that fired them, found through the event source,
 * so one adapter can serve several overlays. A press begins a drag, a release ends it, and
 * entering updates the cursor. A source of any other type makes the cast throw ClassCastException.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class ShapeMouseAdapter implements MouseListener {

  public void mouseExited( MouseEvent e ) {
    ( (ResizeHandleOverlay)e.getSource() ).onMouseExited( e );
  }


  public void mouseReleased( MouseEvent e ) {
    ( (ResizeHandleOverlay)e.getSource() ).endDrag( e );
  }


  public void mousePressed( MouseEvent e ) {
    ( (ResizeHandleOverlay)e.getSource() ).beginDrag( e );
  }


  public void mouseClicked( MouseEvent e ) {
    ( (ResizeHandleOverlay)e.getSource() ).onMouseDragged( e );
  }


  public void mouseEntered( MouseEvent e ) {
    ( (ResizeHandleOverlay)e.getSource() ).updateCursor( e );
  }

}
