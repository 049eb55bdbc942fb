/*
 * Turns an ellipse element into a HitArea covering its bounding box, and keeps that box's integer
 * x, y, width and height for the getters. canHandle accepts only the tag "ellipse". parse throws
 * ParseException2 for any other tag or when an attribute check fails.
 */
package app.ui;

import java.awt.geom.Ellipse2D;

import org.w3c.dom.Element;

public class EllipseShapeParser
    implements XmlElementReader {

  /**
   * Bounds of the last successful parse. All stay 0 until then, and a failed parse leaves them
   * unchanged because it throws before assigning.
   */
  private int                 x       = 0;
  private int                 width;
  private int                 height;
  private int                 y       = 0;

  /**
   * Reads cx, cy, rx and ry and returns a HitArea for the ellipse's bounding box. Any other tag
   * throws ParseException2.
   */
  public HitArea parse( Element shapeElement) throws ParseException2 {
    HitArea          result       = null;
    Ellipse2D.Float  ellipseShape = null;

    if (canHandle( shapeElement.getTagName())) {

      String  cx = shapeElement.getAttribute( "cx");
      String  cy = shapeElement.getAttribute( "cy");
      String  rx = shapeElement.getAttribute( "rx");
      String  ry = shapeElement.getAttribute( "ry");

      if ((cx != "") && (cx != null) && (cy != "") && (cy != null) && (rx != "") && (rx != null) &&
        (ry != "") && (ry != null)) {

        // Each value is truncated to an int before use. For example, cx=10.7 and rx=3.9 give x =
        // 10 - 3 = 7 and width 6. Non-numeric text throws NumberFormatException.
        ellipseShape =
          new Ellipse2D.Float(new Float( cx).intValue() - new Float( rx).intValue(),
                              new Float( cy).intValue() - new Float( ry).intValue(),
                              new Float( rx).intValue() * 2, new Float( ry).intValue() * 2);

        // assigning values for returning also
        x        = (int) ellipseShape.getX();
        y        = (int) ellipseShape.getY();
        width    = (int) ellipseShape.getWidth();
        height   = (int) ellipseShape.getHeight();

        result = new HitArea(ellipseShape);
      }
      else {
        throw new ParseException2("Null value");
      }
    }
    else {
      // A wrong tag throws the same "Null value" message as a failed attribute check.
      throw new ParseException2("Null value");
    }

    return  result;
  }

  public int getY() {
    return  y;
  }

  public int getWidth() {
    return  width;
  }

  public int getX() {
    return  x;
  }

  public int getHeight() {
    return  height;
  }


  public EllipseShapeParser() {
    width      = 0;
    height     = 0;
  }

  public boolean canHandle( String tagName) {
    if ("ellipse".equals( tagName)) {
      return  true;
    }

    return  false;
  }
}
