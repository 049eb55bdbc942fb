/*
 * Defines a figure in Java 2D geometry: an ellipse, a body outline of cubic segments, two side
 * curves, and a shape cut from the body by two ellipses. drawShape moves the origin to the corner
 * of the box around the ellipse and curves and outlines every piece in blue. It then rescales for
 * a final rectangle sized from the owner's bounds.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.CubicCurve2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;

public class CharacterIconShape extends ShapeBase {

  public Shape createEllipse() {
    return new Ellipse2D.Double(70,75,60,50);
  }

  public CharacterIconShape() {
    lineColor=Color.BLACK;
    targetBounds=null;
  }

  public Shape createBody() {
    GeneralPath gp=new GeneralPath();
    gp.moveTo(100,25);
    gp.curveTo(140,60,170,200,140,200);
    gp.curveTo(130,200,120,175,90,175);
    gp.curveTo(70,175,70,200,60,200);
    gp.curveTo(40,200,60,60,100,20);

    return gp;
  }

  /**
   * Along the line x 100 only the body above y 75 survives: the large ellipse starts at y 100
   * there and removes everything below, and the small ellipse removes y 75 to 100.
   */
  public Shape createShape() {
    Area s=new Area(createBody());
    Area o=new Area(createEllipse());
    s.subtract(o);
    Area r=new Area(new Ellipse2D.Double(-50,100,300,250));
    s.subtract(r);
    return s;
  }

  /**
   * Create two cubic curves combined in one path
   *
   */
  public Shape createCurves() {
    CubicCurve2D.Double leftCurve=new CubicCurve2D.Double(138,100,170,135,180,120,150,140);
    CubicCurve2D.Double rightCurve=new CubicCurve2D.Double(63,100,33,135,23,120,53,140);
    // make a path by combining them
    GeneralPath gp=new GeneralPath(leftCurve);
    gp.append(rightCurve,false);
    return gp;
  }

  public void drawShape(Graphics2D g2) {

    // Bounds are fetched again from the owner on every call, replacing the null set in the
    // constructor.
    targetBounds=getOwnerShape().getBounds();

  GeneralPath shapes=new GeneralPath();
 shapes.append(createEllipse(),true);
 shapes.append(createCurves(),true);
  shapes.append(createCurves(),true);

    Rectangle bounds=shapes.getBounds();

    // translate
    g2.translate((-1)*bounds.x,(-1)*bounds.y);

    double xscale=targetBounds.getWidth() / bounds.width;
    double yscale=targetBounds.getHeight() / bounds.height;

  g2.setColor(Color.BLUE);

  g2.drawRect(bounds.x,bounds.y,bounds.width,bounds.height);

    g2.draw(createEllipse());
  g2.draw(createCurves());

  g2.draw(createBody());

    g2.draw(createShape());

    // The shape drawing is already done, so this scale and shift affect only the final rectangle;
    // g2 keeps the changed transform after return.
    g2.scale(1.0/xscale,1.0/yscale);
    g2.translate(bounds.x, bounds.y);

    g2.drawRect(targetBounds.x,targetBounds.y,targetBounds.width-2,targetBounds.height-2);
  }

private Color lineColor;
 private Rectangle targetBounds;
 private Color fillColor=Color.white;

}
