/*
 * Paints a blue 120 by 120 square, then narrows the clip to a 50 by 50 region and prints it. It
 * then sets the clip back from bounds saved earlier, prints those bounds and paints a red 100 by
 * 100 square on top.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;

class ClipTestComponent extends JComponent
{
  public void paint(Graphics g)
  {
    Graphics2D localGraphics2D = (Graphics2D)g;
    localGraphics2D.setColor(Color.BLUE);
    localGraphics2D.fillRect(0, 0, 120, 120);

    Rectangle rect = new Rectangle();
    localGraphics2D.getClipBounds(rect);
    localGraphics2D.setClip(0, 0, 50, 50);

    System.out.println(new StringBuffer().append("gg: ").append(g.getClip()).toString());

    // Only the saved bounding rectangle is put back, so a clip that was not rectangular comes back
    // as its rectangular bounds.
    localGraphics2D.setClip(rect.x, rect.y, rect.width, rect.height);

    localGraphics2D.getClipBounds(rect);
    System.out.println(new StringBuffer().append("hh: ").append(rect).toString());

    localGraphics2D.setColor(Color.RED);
    localGraphics2D.fillRect(0, 0, 100, 100);
  }
}
