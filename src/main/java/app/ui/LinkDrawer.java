/*
 * Contract that holds a target LineShape2 and draws between two points on a Graphics2D.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public interface LinkDrawer {

  void setTarget(LineShape2 lineshape1);

  void drawPreview(Graphics2D graphics2d, Point2D point2d, Point2D point2d1);

  LineShape2 getTarget();
  
}
