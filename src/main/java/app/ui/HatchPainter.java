/*
 * Paints a dashed grey line one pixel above the component's bottom edge, with 5-pixel dashes
 * starting every 10 pixels. For a width of 25, dashes start at 0, 10 and 20.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

public class HatchPainter implements ComponentPainter
{
   private static Color color = new Color(192, 192, 192);

   public void paint(Component component, Graphics graphics)
   {
      graphics.setColor(color); // 192, 192, 192
      int hght = component.getWidth() - 1;
      int vght = component.getHeight() - 1;

      for(int i = 0; i < hght; i += 10)
      {
         graphics.drawLine(i, vght, i + 5, vght);
      }
   }
}
