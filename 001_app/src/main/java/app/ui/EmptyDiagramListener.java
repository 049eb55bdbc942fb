package app.ui;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Every ElementEditListener callback does nothing; extend it and override only the events needed,
 * or pass it where a listener is required but no reaction is wanted.
 */
public class EmptyDiagramListener implements ElementEditListener {

  public void onAttached(ShapeGeometry shape, ElementContainer3 newContainer) {
  }

  public void onBoundsChanged(ShapeGeometry shape, Rectangle oldBounds) {
  }

  public void onDetached(ShapeGeometry shape, ElementContainer3 oldContainer) {
  }

  public void onMousePressed(ShapeGeometry shape, Point clickPoint) {
  }

  public void onMouseDragged(ShapeGeometry shape, Point clickPoint) {
  }

  public void onMouseReleased(ShapeGeometry shape, Point clickPoint) {
  }

  public void onPointsChanged(ShapeGeometry shape, Point[] oldPoints) {
  }

  public void onPointsCreated(ShapeGeometry shape, Point[] clickPoints) {
  }

  public void onEditEnd(ShapeGeometry shape, GridView table) {
  }

  public void onEditStart(ShapeGeometry shape, GridView table) {
  }
}
