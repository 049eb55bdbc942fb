package app.ui;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

public class PointRouter implements PointDragHandler {

    private Rectangle bounds = new Rectangle();

    /**
     * Trace a line to connector linking to view.
     *
     * @param view DiagramShape
     * @param origin Point
     * @param linker Connector
     * @param dx int
     * @param dy int
     * @return Point
     * @nowarn
     */
    private Point traceLine(DiagramShape view, Point origin, Connector linker,
            int dx, int dy) {
        Point p = new Point(origin.x + linker.getX(), origin.y + linker.getY());
        Point feedbackPoint = new Point();
        Point center = new Point(view.getCenterX(), view.getCenterY());
        int distance = GeometryUtil.pointDistance(center, p);
        int i = 0;
        moveFeedback(p, center, i, feedbackPoint);
        // trace line to see if it is hovering on the shape or not
        while (i < distance &&
               !view.containsAbsolute(feedbackPoint.x, feedbackPoint.y)) {
            i++;
            moveFeedback(p, center, i, feedbackPoint);
        }
        if (i < distance) {
            return feedbackPoint;
        }
        return center;
    }

    /**
     * Finds a free link anchor on the view for the given connector.
     *
     * @param view DiagramShape
     * @param origin Point
     * @param linker Connector
     * @param dx int
     * @param dy int
     * @return Point
     * @nowarn
     */
    private Point findFreeAnchor(DiagramShape view, Point origin, Connector linker,
            int dx, int dy) {
        Point delta = new Point(origin.x + linker.getX(),
                origin.y + linker.getY());

        if (view.containsAbsolute(delta.x, delta.y)) {
            return delta;
        }

        Rectangle bounds = view.fillBounds(this.bounds);
        Point center = new Point(bounds.x + bounds.width / 2 + dx,
                bounds.y + bounds.height / 2 + dy);
        Point centerProxy = new Point(center.x, center.y);
        int i = 0;
        int distance = GeometryUtil.pointDistance(centerProxy, delta);
        int limit = Math.max(bounds.width, bounds.height);
        limit += distance;
        Point proxy = new Point();

        if (delta.y <= bounds.y &&
            GeometryUtil.isContained(bounds.x, bounds.x + bounds.width, delta.x, delta.x)) {
            center.x = delta.x;
            center.y = bounds.y;
        }
        else if (delta.y >= bounds.y + bounds.height &&
                 GeometryUtil.isContained(bounds.x, bounds.x + bounds.width, delta.x,
                                 delta.x)) {
            center.x = delta.x;
            center.y = bounds.y + bounds.height;
        }
        else if (delta.x <= bounds.x &&
                 GeometryUtil.isContained(bounds.y, bounds.y + bounds.height, delta.y,
                                 delta.y)) {
            center.y = delta.y;
            center.x = bounds.x;
        }
        else if (delta.x >= bounds.x + bounds.width &&
                 GeometryUtil.isContained(bounds.y, bounds.y + bounds.height, delta.y,
                                 delta.y)) {
            center.y = delta.y;
            center.x = bounds.x + bounds.width;
        }

        else if (delta.x <= bounds.x && delta.y <= bounds.y) {
            center.y = bounds.y + 1;
            center.x = bounds.x + 1;
        }
        else if (delta.x <= bounds.x && delta.y >= bounds.y + bounds.height) {
            center.y = bounds.y + bounds.height - 1;
            center.x = bounds.x + 1;
        }
        else if (delta.x >= bounds.x + bounds.width && delta.y <= bounds.y) {
            center.y = bounds.y + 1;
            center.x = bounds.x + bounds.width - 1;
        }
        else if (delta.x >= bounds.x + bounds.width &&
                 delta.y >= bounds.y + bounds.height) {
            center.y = bounds.y + bounds.height - 1;
            center.x = bounds.x + bounds.width - 1;
        }

        else {
            center.y = delta.y;
            center.x = delta.x;
        }
        i = GeometryUtil.pointDistance(delta, center);
        proxy.x = center.x;
        proxy.y = center.y;

        while (!view.containsAbsolute(proxy.x, proxy.y) && i < limit) {
            i++;
            moveFeedback(delta, center, i, proxy);
        }
        if (i < limit) {
            --i;
            moveFeedback(delta, center, i, proxy);
            center.x = proxy.x;
            center.y = proxy.y;
            proxy = null;
        }
        return center;
    }

    public void clearFeedback() {
    }

    /**
     * Moves the user point the given number of steps from origin towards
     * destination.
     *
     * @param origin Point
     * @param destination Point
     * @param step int
     * @param userPoint Point
     * @nowarn
     */
    public void moveFeedback(Point origin, Point destination, int step,
            Point userPoint) {
        int distance = (int) Math.sqrt( (destination.x - origin.x) *
                (destination.x - origin.x) +
                (destination.y - origin.y) * (destination.y - origin.y)
                );

        if (distance == 0) {
            userPoint.setLocation(origin.getX(), origin.getY());
        }
        else {
            userPoint.setLocation(origin.x +
                                  (destination.x - origin.x) * step / distance,
                                  origin.y +
                                  (destination.y - origin.y) * step / distance);
        }
    }

    /**
     * Resolves a connector absolute connect point, taking into account
     * ratios.
     *
     * @param view DiagramShape
     * @param origin Point
     * @param linker Connector
     * @param dx int
     * @param dy int
     * @param isSource boolean
     * @return Point
     * @nowarn
     */
    public Point resolvePoint(DiagramShape view, Point origin,
            Connector linker, int dx, int dy, boolean isSource) {
        boolean bool = false;

        if (isSource && linker.getEndType() != Connector.STYLE_STRAIGHT) {
            bool = true;
        }
        if (!isSource && linker.getSideMode() != Connector.STYLE_STRAIGHT) {
            bool = true;
        }

        if (bool) {

            if (isSource) {
                Point2D point2D = linker.getSourceRatio();

                if (point2D != null) {
                    int x = (int)
                            ((float) view.getWidth() * point2D.getX()) +
                            view.getX();
                    int y = (int)
                            ((float) view.getHeight() * point2D.getY()) +
                            view.getY();
                    return new Point(x, y);
                }
            }
            else {
                Point2D point2D = linker.getTargetRatio();

                if (point2D != null) {
                    int x = (int)
                            ((float) view.getWidth() * point2D.getX()) +
                            view.getX();
                    int y = (int)
                            ((float) view.getHeight() * point2D.getY()) +
                            view.getY();
                    return new Point(x, y);
                }
            }
        }

        else {
            if (view != null && view.getZOrder() == 2) {
                char connectorKind = linker.getKind();
                if (connectorKind == '\u0001') {
                    return traceLine(view, origin, linker, dx, dy);
                }
            }
            return findFreeAnchor(view, origin, linker, dx, dy);
        }

        return origin;
    }
}
