/*
 * Callbacks fired when a ShapeGeometry changes. Each one receives the shape and the value it held
 * before the change: the parent or child GridView, the point array or a point, the anchor, bounds,
 * position, or the added or removed container.
 */
package app.ui;

import java.awt.Point;
import java.awt.Rectangle;

public interface ElementEditListener {
    void parentShapeChanged(ShapeGeometry shape, GridView old);

    void pointsChanged(ShapeGeometry shape, Point[] old);

    void pointAdded(ShapeGeometry shape, Point old);

    void pointsReset(ShapeGeometry shape, Point[] old);

    void childShapeChanged(ShapeGeometry shape, GridView old);

    void anchorChanged(ShapeGeometry shape, Point old);

    void containerAdded(ShapeGeometry shape, ElementContainer3 old);

    void boundsChanged(ShapeGeometry shape, Rectangle old);

    void positionChanged(ShapeGeometry shape, Point old);

    void containerRemoved(ShapeGeometry shape, ElementContainer3 old);
}
