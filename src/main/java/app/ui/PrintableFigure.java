/*
 * Wraps either a Component or an Image as a printable item. paint2 scales the graphics by the
 * stored factor, paints the component if present or else draws the image at the origin, then
 * scales back. setScale must be called before painting, because scale starts at zero.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.Icon;

public class PrintableFigure implements ViewMarker2
{
  private double offsetX;
  private Component component;
  private double offsetY;
  private float scale;
  private Icon icon;
  private Image image;
  private String name;

  public void setZoom(float zoom) {}

  public PrintableFigure(Image image)
  {
    this.icon = null;
    this.name = "";
    this.image = image;
  }

  public String getLabel()
  {
    return "";
  }

  public void attach(Component component) {}

  public void reset() {}

  public Icon getIcon()
  {
    return icon;
  }

  /**
   * Reads the component's height, so it needs an instance built with a component.
   */
  public int getType()
  {
    return component.getHeight();
  }

  public void setScale(float scale)
  {
    this.scale = scale;
  }

  public String getName3()
  {
    return this.name;
  }

  /**
   * Throws when neither a component nor an image is present.
   */
  public void paint2(Graphics graphics) throws Exception
  {
    Graphics2D g2 = (Graphics2D) graphics;
    g2.scale(scale, scale);
    if (component != null)
    {
      component.paint(g2);
    }
    else
    {
      if (image == null)
      {
        throw new Exception("No print object");
      }

      g2.drawImage(image, 0, 0, null);
    }

    // Applies the inverse factor, so the caller's graphics get its scale back after painting.
    g2.scale(1.0f / scale, 1.0f / scale);
  }

  /**
   * Reads the component's width, so it needs an instance built with a component.
   */
  public int getIndex()
  {
    return component.getWidth();
  }

  public void moveTo(double x, double y)
  {
    this.offsetX = x;
    this.offsetY = y;
  }

  public PrintableFigure(Component component, String name, Icon icon)
  {
    this.icon = null;
    this.name = "";
    this.component = component;
    this.name = name;
    this.icon = icon;
  }
}
