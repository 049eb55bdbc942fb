/*
 * Builds an icon outline from rectangles, a rounded rectangle and a polyline laid out on a 200 by
 * 200 design grid, each scaled to the current bounds, and paints them. paintShapes pushes the
 * bounds into the shape model and prepares the graphics. It then draws eight outlines, runs the
 * base and overlay painting, fills two shapes and finishes.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

public class ShapeOutlinePainter extends ShapeBase
{
  private Rectangle bounds;

  public Shape bottomBar()
  {
    Rectangle2D r2 = new Rectangle2D.Double();
    // Each coordinate is the grid value times the bounds size over 200, minus one; with width 100
    // and height 200, bottomBar starts at x 5, y 179 and is 87 wide and 5 high.
    r2.setFrame(bounds.width/200.0*12.0 - 1, bounds.height/200.0*180.0 - 1, bounds.width/200.0*176.0 - 1,bounds.height/200.0* 6.0 - 1 );
    return r2;
  }

  public Shape mainBody()
  {
    Rectangle2D r2 = new Rectangle2D.Double();
    r2.setFrame( bounds.width/200.0*30.0 - 1, bounds.height/200.0*30.0 - 1,bounds.width/200.0* 140.0 - 1, bounds.height/200.0*90.0 - 1 );
    return r2;
  }

  public Shape bottomTab()
  {
    Rectangle2D r2 = new Rectangle2D.Double();
    r2.setFrame( bounds.width/200.0*30.0 - 1, bounds.height/200.0*180.0 - 1,bounds.width/200.0* 20.0 - 1,bounds.height/200.0* 6.0 - 1);
    return r2;
  }

  public Shape centerSlot()
  {
    return new Rectangle2D.Double(
      bounds.width/200.0*70.0 - 1,
      bounds.height/200.0*155.0 - 1,
      bounds.width/200.0*60.0 - 1,
      bounds.height/200.0*5.0 - 1);
  }

  public Shape connectorPath()
  {
    // Uses float arithmetic, since GeneralPath holds floats. The line runs from grid point 40,150
    // down to the center slot's top edge at grid y 155 and back up to 160,150.
    GeneralPath p = new GeneralPath();
    p.moveTo(
      bounds.width/200.0f*40.0f - 1,
      bounds.height/200.0f*150.0f - 1);
    p.lineTo(
      bounds.width/200.0f*70.0f - 1,
      bounds.height/200.0f*155.0f - 1);
    p.lineTo(
      bounds.width/200.0f*130.0f - 1,
      bounds.height/200.0f*155.0f - 1);
    p.lineTo(
      bounds.width/200.0f*160.0f - 1,
      bounds.height/200.0f*150.0f - 1);
    return p;
  }

  public Shape cornerSquare()
  {
    Rectangle2D r2 = new Rectangle2D.Double();
    r2.setFrame(bounds.width/200.0*165.0 - 1,
      bounds.height/200.0*140.0 - 1,
      bounds.width/200.0*5.0 - 1,
      bounds.height/200.0*5.0 - 1);
    return r2;
  }

  public Shape bodyRoundRect()
  {
    RoundRectangle2D rr2 = new RoundRectangle2D.Double();
    // The last two arguments are the corner arc width and height, 10 grid units each.
    rr2.setRoundRect(bounds.width/200.0*20.0 - 1,
      bounds.height/200.0*20.0 - 1,
      bounds.width/200.0*160.0 - 1,
      bounds.height/200.0*110.0 - 1,
      bounds.width/200.0*10.0 - 1,
      bounds.height/200.0*10.0 - 1);
    return rr2;
  }

  public Shape topRegion()
  {
    // Spans the full width, from the origin down to grid y 150.
    return new Rectangle2D.Double(
      0,
      0,
      bounds.width -1,
      bounds.height/200.0*150.0 - 1);
  }

  public Shape baseBar()
  {
    return new Rectangle2D.Double(
      bounds.width/200.0*35.0 -1,
      bounds.height/200.0*160.0 - 1,
      bounds.width/200.0*130.0 - 1,
      bounds.height/200.0*5.0 - 1);
  }

  public Shape footerRegion()
  {
    return new Rectangle2D.Double(
      bounds.width/200.0*12.0 - 1,
      bounds.height/200.0*165.0 - 1,
      bounds.width/200.0*176.0 - 1,
      bounds.height/200.0*35.0 - 1);
  }

  public void paintShapes(Graphics2D g)
  {
    getShapeModel().setBounds(bounds);
    prepare(g);

    g.draw(topRegion());
    g.draw(bodyRoundRect());
    g.draw(connectorPath());
    g.draw(centerSlot());
    g.draw(baseBar());
    g.draw(footerRegion());
    g.draw(bottomBar());
    g.draw(bottomTab());

    // Outlines are drawn before the base and overlay painting and the two filled shapes after
    // them, so the fills lie on top.
    paintBase(g);
    paintOverlay(g);

    g.fill(mainBody());
    g.fill(cornerSquare());

    finish(g);
  }
}
