package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/** Listens for mouse motion and passes the events to the canvas.
 * 
 *
 */
class DragMoveListener3 extends MouseMotionAdapter
{
   private final SvgSelectCanvas canvas;
   
   DragMoveListener3(SvgSelectCanvas canvas)
   {
      super();
      this.canvas = canvas;
   }
   
   public void mouseDragged(MouseEvent mouseEvent)
   {
      // Drag events go straight to the canvas, and this listener keeps no state of its own.
      this.canvas.onMouseDragged(mouseEvent);
   }
   
   public void mouseMoved(MouseEvent mouseEvent)
   {
      this.canvas.onMouseClicked(mouseEvent);
   }
}
