/*
 * Fills, and hit-tests against, the largest circle that fits the shape's size, centred along the
 * longer side.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/**
 * A shape renderer which fills a circle centered in the shape.
 */
public class CircleShape extends DiagramOverlayRenderer {
  private Ellipse2D.Double circle=new Ellipse2D.Double();
  
	
  
  public void paintLayers(Graphics2D g, DiagramShape shape) {
    shape.getSize(this.cachedSize);
    fitCircle(this.cachedSize);
    applyPaint(shape,g);
    g.fill(this.circle);
    restorePaint(shape,g);
  }

  public boolean hitTest(int x,int y,DiagramShape shape,boolean checkRenderer) {
    fitCircle(shape.getSize(this.cachedSize));
    return this.circle.contains(x,y);
  }

  /**
   * Example: size 101 by 61 gives 100 by 60, diameter 60 and a frame at x 20, y 0; paint and hit
   * test both reuse the circle field.
   */
  private void fitCircle(Dimension size) {
    int width=size.width-1;
    int height=size.height-1;
    int diameter=Math.min(width,height);
    this.circle.setFrame((width-diameter) / 2,(height-diameter) / 2,diameter,diameter);
  }
}
