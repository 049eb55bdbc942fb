/*
 * Forwards presses to onMousePressed and releases to onMouseReleased of the SvgSelectCanvas given
 * at construction; clicks, drags and moves are left to the empty methods of MouseAdapter.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Listens for mouse presses and releases and passes them to the canvas.
 */
class CanvasMouseHandler extends MouseAdapter
{
   private final SvgSelectCanvas canvas;

   CanvasMouseHandler(SvgSelectCanvas canvas)
   {
      super();
      this.canvas = canvas;
   }

   public void mousePressed(MouseEvent mouseEvent)
   {
      this.canvas.onMousePressed(mouseEvent);
   }

   public void mouseReleased(MouseEvent mouseEvent)
   {
      this.canvas.onMouseReleased(mouseEvent);
   }
}
