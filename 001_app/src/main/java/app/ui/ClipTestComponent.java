package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;

class ClipTestComponent extends JComponent
{
  public void paint(Graphics paramGraphics)
  {
    Graphics2D localGraphics2D = (Graphics2D)paramGraphics;
    localGraphics2D.setColor(Color.BLUE);
    localGraphics2D.fillRect(0, 0, 120, 120);

    // Saves the clip bounds, narrows the clip to 50 by 50 to print it, then restores the saved
    // rectangle.
    Rectangle localRectangle = new Rectangle();
    localGraphics2D.getClipBounds(localRectangle);
    localGraphics2D.setClip(0, 0, 50, 50);

    System.out.println(new StringBuffer().append("gg: ").append(paramGraphics.getClip()).toString());

    // A non-rectangular clip comes back as its bounding box; with no clip set the rectangle stays
    // 0 by 0 and the red square is clipped away.
    localGraphics2D.setClip(localRectangle.x, localRectangle.y, localRectangle.width, localRectangle.height);

    localGraphics2D.getClipBounds(localRectangle);
    System.out.println(new StringBuffer().append("hh: ").append(localRectangle).toString());

    localGraphics2D.setColor(Color.RED);
    localGraphics2D.fillRect(0, 0, 100, 100);
  }
}
