/*
 * Saves one shape as a "G" child of the drawing root, with its class name, its name and its x, y,
 * width and height as attributes, and returns that same shape.
 */
package app.ui;

public class SvgGraphicWriter implements ClassMerger {

  public ZoomState merge(ZoomState objectControl ,ZoomState s1,
                          XmlElementWrapper wDrawingRoot)
  {
    // The first argument must be a ShapeBounds2, or this cast throws a ClassCastException.
    ShapeBounds2 shape = (ShapeBounds2)objectControl;
    XmlElementWrapper xmlD2 = wDrawingRoot.addChild("G");
    xmlD2.setAttribute2("cmd", shape.getClass().getName());
    xmlD2.setAttribute2("g2dName", shape.getName());

    xmlD2.setDoubleAttribute("x", shape.getX());
    xmlD2.setDoubleAttribute("y", shape.getY());
    xmlD2.setDoubleAttribute("w", shape.getWidth());
    xmlD2.setDoubleAttribute("h", shape.getHeight());

    return shape;
  }
}
