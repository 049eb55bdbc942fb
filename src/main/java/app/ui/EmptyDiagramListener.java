/*
 * Implements every ElementEditListener callback with an empty body, so registering it reacts to no
 * edit notification. Subclasses can override only the callbacks they need, such as boundsChanged
 * or pointsReset, and keep the no-op behaviour for the rest.
 */
package app.ui;

import java.awt.Point;
import java.awt.Rectangle;

public class EmptyDiagramListener implements ElementEditListener {

  public void containerAdded(ShapeGeometry shape, ElementContainer3 newContainer) {
  }

  public void boundsChanged(ShapeGeometry shape, Rectangle oldBounds) {
  }

  public void containerRemoved(ShapeGeometry shape, ElementContainer3 oldContainer) {
  }

  public void pointAdded(ShapeGeometry shape, Point clickPoint) {
  }

  public void anchorChanged(ShapeGeometry shape, Point clickPoint) {
  }

  public void positionChanged(ShapeGeometry shape, Point clickPoint) {
  }

  public void pointsChanged(ShapeGeometry shape, Point[] oldPoints) {
  }

  public void pointsReset(ShapeGeometry shape, Point[] clickPoints) {
  }

  public void childShapeChanged(ShapeGeometry shape, GridView table) {
  }

  public void parentShapeChanged(ShapeGeometry shape, GridView table) {
  }
}
