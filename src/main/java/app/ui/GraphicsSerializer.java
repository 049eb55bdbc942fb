/*
 * Serializes a graphics command. merge casts the left state to RectangleBounds and adds a "G"
 * child recording its class name, g2d name and bounds, each bound truncated to int. It returns
 * left unchanged and ignores right.
 */
package app.ui;

/**
 * Writes the bounds of a graphics command as a "G" element.
 */
public class GraphicsSerializer
    implements ClassMerger
{


  public ZoomState merge(ZoomState left, ZoomState right,
      XmlElementWrapper clazz)
  {
    RectangleBounds rb = (RectangleBounds)left;
    XmlElementWrapper element = clazz.addChild("G");
    element.setAttribute("cmd", rb.getClass().getName());
    element.setAttribute("g2dName", rb.getG2dName());
    element.setIntAttribute("x", (int) rb.getX());
    element.setIntAttribute("y", (int) rb.getY());
    element.setIntAttribute("w", (int) rb.getWidth());
    element.setIntAttribute("h", (int) rb.getHeight());
    return left;
  }
}
