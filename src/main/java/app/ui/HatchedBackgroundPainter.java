/*
 * Paints a light grey dashed line down the component's right edge, with 5-pixel dashes every 10
 * pixels.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

public class HatchedBackgroundPainter
  implements ComponentPainter
{
  private static Color hatchColor = new Color(192, 192, 192);

  public void paint(Component pComponent, Graphics g)
  {
    g.setColor(hatchColor);

    // Width and height minus one give the last pixel column and row inside the component.
    int cx = pComponent.getWidth() - 1;
    int cy = pComponent.getHeight() - 1;

    for (int i = 0; i < cy; i += 10)
    {
      g.drawLine(cx, i, cx, i + 5);
    }

    for (int i = 0; i < cx; i += 10)
    {
    }
  }
}
