/*
 * Shape view that stretches across its diagram's width. It keeps one resize listener attached to
 * whichever diagram is current and refits its bounds when the diagram is set.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ComponentListener;

public class FitWidthPanel extends ShapeView {
   private ComponentListener resizeListener2;

   /**
    * After the base placement, the handle moves up by half the given height. For example, a height
    * of 20 lowers point.y by 10.
    */
   public void placeHandle(Point point, int height) {
      super.placeHandle(point, height);
      if(point != null) {
         point.y -= height / 2;
      }

   }

   public void setDiagram(DiagramCanvas6 diagram) {
      // The listener moves from the old diagram to the new one, so a replaced diagram stops
      // resizing this panel.
      if(this.getDiagram() != null) {
         this.getDiagram().removeComponentListener(this.resizeListener2);
      }

      super.setDiagram(diagram);
      if(this.getDiagram() != null) {
         this.getDiagram().addComponentListener(this.resizeListener2);
         this.updateBounds();
      }

   }

   public FitWidthPanel(DiagramCanvas canvas, CollaborationSwimLaneFigure figure) {
      super(canvas, figure);
      this.resizeListener2 = new ResizeListener4(this);
   }

   final void updateBounds() {
      if(this.getDiagram() != null) {
         // Keeps the current y and height; only x is set to 0 and the width to the diagram's
         // width.
         this.setBounds(0, this.getY(), this.getDiagram().getWidth(), this.getHeight());
      }

   }

   protected Dimension getRequiredSize() {
      Dimension size = super.getRequiredSize();
      // Needs a diagram to be set; unlike updateBounds, there is no null check here.
      size.width = this.getDiagram().getWidth();
      return size;
   }
}
