/*
 * String identifiers for four shape kinds: line, polyline, ellipse and polygon, each ending in
 * _shape.
 */
package app.ui;

public interface ShapeTypeConstants {
  public static final String lineShape = "line_shape";
  public static final String polylineShape = "polyline_shape";
  public static final String ellipseShape = "ellipse_shape";
  public static final String polygonShape = "polygon_shape";
}
