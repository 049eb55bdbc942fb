/*
 * A diagram layer that draws and hit-tests an ellipse fitted to a component size. paint and
 * hitTest both rebuild the shared Ellipse2D frame through updateFrame just before using it.
 * updateFrame passes width-1 and height-1 through the inherited mapOrigin, mapStart, mapScale and
 * mapEnd. paint fills only when isEnabled(), and always draws the outline.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

//------------------------------------------------------------------------------
// Class EllipseShape
//------------------------------------------------------------------------------
public class EllipseShape extends AbstractDiagramLayer {
  private Ellipse2D ellipse = new Ellipse2D.Float();

  /**
   * Forwards with apply set to true.
   */
  public EllipseShape(double x, double y, double width, double height) {
    this (x, y, width, height, true);
  }

  private void updateFrame(int width, int height) {
    // Decrementing keeps the drawn right and bottom edges within the component, since draw covers
    // the pixel at x+width.
    width--;
    height--;
    ellipse.setFrame(mapOrigin(width), mapStart(height), mapScale(width), mapEnd(height));
  }

  public boolean hitTest(int x, int y, Dimension size, boolean forceFill) {
    // Example: a size of 100x50 gives 101x51, so updateFrame maps 100x50. Paint maps 99x49 for the
    // same size, so hit testing uses a frame one pixel larger.
    int width = size.width+1;
    int height = size.height+1;
    // A point on the far edge (x=100 or y=50 in that example) enlarges the frame again, to 101x51,
    // so the edge pixel can still count as inside.
    if (x == width-1 || y == height-1)
      updateFrame(width + 1, height + 1);
    else
      updateFrame(width, height);
    return ellipse.contains(x, y);
  }

  public EllipseShape(Scaler coord, Scaler first, Scaler second, Scaler third, boolean apply) {
    super(coord, first, second, third, apply);
  }

  public EllipseShape(double coord, double first, double second, double third, boolean apply) {
    super(coord, first, second, third, apply);
  }

  public void paint(Graphics2D g2, Dimension size, Color fillColor, Color lineColor) {
    updateFrameFromSize(size);
    if (isEnabled()) {
      g2.setColor(fillColor);
      g2.fill(ellipse);
    }
    g2.setColor(lineColor);
    g2.draw(ellipse);
  }

  public EllipseShape(Scaler coord, Scaler first, Scaler second, Scaler third) {
    this (coord, first, second, third, true);
  }

  private void updateFrameFromSize(Dimension size) { updateFrame(size.width, size.height); }
}//end of EllipseShape class
