/*
 * Metal separator UI that, for any separator not oriented vertically, redraws its left pixel
 * column in the background color after normal painting.
 */
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JSeparator;
import javax.swing.plaf.metal.MetalSeparatorUI;

class VerticalSeparatorUI extends MetalSeparatorUI {
   public void paint(Graphics g, JComponent c) {
      super.paint(g, c);
      Dimension s = c.getSize();
      if (((JSeparator) c).getOrientation() != JSeparator.VERTICAL) {
         g.setColor(c.getBackground());
         g.drawLine(0, -s.height, 0, s.height);
      }
   }
}
