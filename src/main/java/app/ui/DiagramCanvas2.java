/*
 * Preview canvas that draws a fixed elbow line on white and asks the owners of the selected and
 * hovered panels to draw their previews over it. The canvas observes each panel it holds, so an
 * element added to or removed from either one triggers a repaint. setSelected and setHovered move
 * that observer registration when the panel changes. endPoint is read at each paint as the far end
 * of the hovered preview.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

import javax.swing.JPanel;

public class DiagramCanvas2 extends JPanel implements ElementListener3 {
   private ArrowHeadPropertyPanel hovered;
   private ArrowHeadPropertyPanel selected;
   /**
    * Package-visible and starting at the origin; paint reads it again on every repaint.
    */
   Point2D endPoint = new Point2D.Double(0.0D, 0.0D);

   public void onElementRemoved(ArrowHeadPropertyPanel panel) {
      this.repaint();
   }

   public void setSelected(ArrowHeadPropertyPanel panel) {
      // Passing the same panel again does nothing, so the canvas is never registered twice on one
      // panel.
      if (this.selected != panel) {
         // Detach from the old panel first so that it stops triggering repaints here.
         if (this.selected != null) {
            this.selected.removeObserver(this);
         }

         this.selected = panel;
         if (this.selected != null) {
            this.selected.addObserver(this);
         }
      }

   }

   public void paint(Graphics graphics) {
      super.paint(graphics);
      Graphics2D g2 = (Graphics2D)graphics;
      GeneralPath path = new GeneralPath();
      path.moveTo(20.0F, 120.0F);
      path.lineTo(140.0F, 120.0F);
      path.lineTo(140.0F, 50.0F);
      path.lineTo(260.0F, 50.0F);
      g2.setPaint(Color.black);
      g2.setStroke(new BasicStroke(1.0F));
      g2.draw(path);
      LinkDrawer drawer;
      if (this.selected != null) {
         drawer = this.selected.getOwner();
         if (drawer != null) {
            // The selected preview runs from the line's first corner at 140,120 back to its start
            // at 20,120, over the lower horizontal segment.
            Point2D end = new Point2D.Double(20.0D, 120.0D);
            Point2D start = new Point2D.Double(140.0D, 120.0D);
            drawer.drawPreview(g2, start, end);
         }
      }

      if (this.hovered != null) {
         drawer = this.hovered.getOwner();
         if (drawer != null) {
            // The hovered preview starts at 120,50 on the upper segment and runs to endPoint, with
            // a black connector line drawn under it first.
            Point2D start = new Point2D.Double(120.0D, 50.0D);
            Point2D end = this.endPoint;
            g2.setColor(Color.BLACK);
            g2.drawLine((int)start.getX(), (int)start.getY(), (int)end.getX(), (int)end.getY());
            drawer.drawPreview(g2, start, end);
         }
      }

   }

   public void onElementAdded(ArrowHeadPropertyPanel panel, LineShape2 shape) {
      this.repaint();
   }

   public DiagramCanvas2() {
      this.setOpaque(true);
      this.setBackground(Color.white);
      this.addMouseMotionListener(new DragPointListener(this));
   }

   public void setHovered(ArrowHeadPropertyPanel panel) {
      if (this.hovered != panel) {
         if (this.hovered != null) {
            this.hovered.removeObserver(this);
         }

         this.hovered = panel;
         if (this.hovered != null) {
            this.hovered.addObserver(this);
         }
      }

   }

   /**
    * Selection is set before hover. Either panel may be null, and then its preview is not drawn.
    */
   public DiagramCanvas2(ArrowHeadPropertyPanel selected, ArrowHeadPropertyPanel hovered) {
      this();
      this.setSelected(selected);
      this.setHovered(hovered);
   }
}
