/*
 * Paints a black line across the middle of the component: horizontal for orientation 0, vertical
 * otherwise, optionally with filled triangular heads five pixels deep at both ends. It also holds
 * values for a RangeSlider, which this class only stores and returns: a code, a fixed flag, a gap,
 * and start and end positions that begin at -1.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

class ConnectorLine2 extends JComponent {
   private int      orientation;
   private int      code;
   private boolean  fixed;
   private double   start;
   private double   end;
   private double   gap;
   private boolean  arrowed;
   private final RangeSlider owner;
   
   public ConnectorLine2(RangeSlider parent, int code, int orientation,
                         boolean fixed) {
      owner = parent;
      start = -1;
      end   = -1;
      this.code = code;
      
      // Any non-zero orientation is normalised to 1, so getOrientation returns only 0 or 1.
      if (orientation == 0) {
         this.orientation = 0;
      } else {
         this.orientation = 1;
      }
      this.fixed = fixed;
   }
   
   public double getStart() {
      return start;
   }

   public void setEnd(double val) {
      end = val;
   }

   public boolean isFixed() {
      return fixed;
   }

   public void setGap(double gap) {
      this.gap = gap;
   }

   public void paint(Graphics g) {
      Graphics2D g2d = (Graphics2D)g;
      int w = getWidth(), h = getHeight();
      g2d.setColor(Color.black);
      // The slider's handle stroke is applied only to plain lines; arrowed lines keep whatever
      // stroke the Graphics already has.
      if (!arrowed) {
         g2d.setStroke(RangeSlider.handleStroke);
      }
      if (orientation == 0) {
         g2d.drawLine(0,h/2,w,h/2);
         if (arrowed) {
            // For a 100 by 10 component the heads are the triangles (0,0),(0,10),(5,5) and
            // (100,0),(100,10),(95,5), each with its tip pointing toward the centre.
            g2d.fillPolygon(new int[] {0, 0, 5, 0},
                            new int[] {0, h, h/2, 0},4);
            g2d.fillPolygon(new int[] {w, w, w-5, w},
                            new int[] {0, h, h/2, 0},4);
         }
      } else {
         g2d.drawLine(w/2,0,w/2,h);
         if (arrowed) {
            g2d.fillPolygon(new int[] {0, w, w/2, 0},
                            new int[] {0, 0, 5, 0},4);
            g2d.fillPolygon(new int[] {0, w, w/2, 0},
                            new int[] {h, h, h-5, h},4);
         }
      }
   }
   
   public int getOrientation() {
      return orientation;
   }

   public double getGap() {
      return gap;
   }
   
   public void setArrowed(boolean arrowed) {
      this.arrowed = arrowed;
   }

   public int getCode() {
      return code;
   }
   
   public double getEnd() {
      return end;
   }

   public void setStart(double val) {
      start = val;
   }
}
