/*
 * Paints a divider as a filled, outlined grip over roughly the left four tenths of its owner, plus
 * two border lines across the rest. Hit tests use the bounds recorded by the last paint.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public class SplitterPainter extends ShapeBase
{
   public void paintDivider(Graphics2D g2d)
   {
      bounds.setBounds(getOwner().getBounds());
      // A width of 105 gives 105 / 10 * 4 - 1 = 39, so the grip spans x 0 to 39 and the lines run
      // from 39 to 104.
      gripRect.setBounds(0,0,
                         (bounds.width / 10) * 4 - 1,
                         bounds.height - 1);

      g2d.setColor(getOwner().getBackground());
      g2d.setColor(getFillColor());

      g2d.fill(gripRect);

      g2d.setColor(getLineColor());
      g2d.draw(gripRect);

      g2d.drawLine((bounds.width / 10) * 4 - 1,0,bounds.width - 1,0);
      g2d.drawLine((bounds.width / 10) * 4 - 1,bounds.height - 1,bounds.width - 1,bounds.height - 1);
   }

   public boolean containsPoint(int x,int y)
   {
      // Before the first paint the bounds are empty, so this returns false.
      return bounds.contains(x,y);
   }

   public SplitterPainter()
   {
      spare = new Rectangle();
      bounds = new Rectangle();
   }

   private Rectangle gripRect=new Rectangle();
   private Rectangle spare;
   private Rectangle bounds;
}
