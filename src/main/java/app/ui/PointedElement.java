package app.ui;

import java.awt.Point;

/**
 * A bounded element that joins a start and an end element through a settable array of points and
 * can be placed on a layer.
 */
public interface PointedElement extends BoundedElement {

    public void setLayer(int layer);

    public BoundedElement getStart();

    public BoundedElement getEnd();

    public Point[] getPoints();

    public void setPoints(Point[] points);

    public int getPointCount();

}
