/*
 * Keeps a connector's path made of horizontal and vertical segments while the user edits it.
 * onPressAt clears the per-gesture state. hitTest remembers the segment under the cursor when
 * nothing snaps there, and handleClick remembers the neighbours of a clicked control point that
 * share its x or y. handleDragTo then moves either that point with its neighbours or the whole
 * remembered segment, writing corner points when recalculatePath leaves a segment slanted. onStart
 * adds an elbow to a slanted two-point path, and cleanupTool and resetTool restore the orientation
 * of the last and first segment after the base class runs.
 */
package app.ui;

import java.awt.Point;

/** Represents an elbow connection between two nodes. */
public class ElbowConnection extends Connector {
    /**
     * Neighbour of the clicked point that shares its x; handleDragTo keeps its x equal to the
     * dragged point's.
     */
    private Point xHandle;
    /**
     * Start and end of the segment found by hitTest, moved as a whole by handleDragTo when it gets
     * no close point.
     */
    private Point firstSegEnd;
    /**
     * Neighbour of the clicked point that shares its y; handleDragTo keeps its y equal to the
     * dragged point's.
     */
    private Point yHandle;
    private Point firstSegStart;

    /**
     * @return {@code true}
     */
    public boolean acceptsShape(DiagramElement3 element) {
        return true;
    }

    /**
     * Allow the user to draw a selection box around or select control points of an ElbowConnection and then move them.
     *
     * @return true
     */
    public boolean isMovable() {
        return true;
    }

    /**
     * @return {@code false}
     */
    public boolean isLinkable() {
        return false;
    }

    /**
     * @return {@code true}
     */
    public boolean acceptsEndpoint(DiagramElement3 endpoint) {
        return true;
    }

    /**
     * When a control point is clicked, remembers the neighbouring points that share its x or y coordinate and moves
     * them to the clicked position so the segments stay orthogonal.
     */
    protected void handleClick(
            int x,
            int y,
            Point closePoint,
            boolean shiftPressed) {
        super.handleClick(x, y, closePoint, shiftPressed);
        if (closePoint != null) {
            int index = getPath().indexOf(closePoint);
            Point prevPoint = index > 0 ? getPath().getPoint(index - 1) : null;
            Point nextPoint = index < getPath().size() - 1 ? getPath().getPoint(index + 1) : null;
            // Path points are relative to the connector origin: a click at (130,260) on a
            // connector at (100,200) gives offsets (30,60).
            int xOffset = x - getX();
            int yOffset = y - getY();

            // A shared x means a vertical segment, so that neighbour follows the cursor's x.
            // Example: close (10,50) and prev (10,0) with offsets (30,60) make prev (30,0) and the
            // x handle.
            if (prevPoint != null && closePoint.x == prevPoint.x) {
                prevPoint.x = xOffset;
                xHandle = prevPoint;
            } else if (prevPoint != null && closePoint.y == prevPoint.y) {
                prevPoint.y = yOffset;
                yHandle = prevPoint;
            }

            // The next point becomes the x handle only if the previous one did not; a shared y
            // makes it the y handle, replacing one taken from the previous point.
            if (xHandle == null && nextPoint != null && closePoint.x == nextPoint.x) {
                nextPoint.x = xOffset;
                xHandle = nextPoint;
            } else if (nextPoint != null && closePoint.y == nextPoint.y) {
                nextPoint.y = yOffset;
                yHandle = nextPoint;
            }
        }
    }

    public ElbowConnection(DiagramCanvas6 context, ClassFigure model) {
        super(context, model);
    }

    /**
     * Drags the selected control point, or the segment under the cursor when no point is selected, inserting points
     * where needed to keep the segments orthogonal.
     */
    protected void handleDragTo(
            int x,
            int y,
            Point closePoint,
            boolean shiftPressed) {
        // The point and its handles jump to the cursor offsets. If recalculatePath leaves a handle
        // off the point's line, a corner point is written and becomes the new handle, so later
        // drag steps move it.
        if (closePoint != null) {
            PointSequence path = getPath();
            int index = path.indexOf(closePoint);
            int xOffset = x - getX();
            int yOffset = y - getY();

            if (xHandle != null) {
                xHandle.x = xOffset;
            }
            if (yHandle != null) {
                yHandle.y = yOffset;
            }

            closePoint.x = xOffset;
            closePoint.y = yOffset;
            recalculatePath();

            // The corner takes the dragged x and the handle's y. It goes at index when the handle
            // lies earlier in the path, else at index+1.
            if (xHandle != null && closePoint.x != xHandle.x) {
                Point middle = new Point(closePoint.x, xHandle.y);
                if (path.indexOf(xHandle) < index) {
                    path.setPoint(index, middle);
                } else {
                    path.setPoint(index + 1, middle);
                }
                xHandle = middle;
                recalculatePath();
            }

            if (yHandle != null && closePoint.y != yHandle.y) {
                Point middle = new Point(yHandle.x, closePoint.y);
                if (path.indexOf(yHandle) < index) {
                    path.setPoint(index, middle);
                } else {
                    path.setPoint(index + 1, middle);
                }
                yHandle = middle;
                recalculatePath();
            }
            getDiagram().repaint(getDiagram().getVisibleRect());
        } else {
            // No selected point, so the remembered segment moves perpendicular to itself. A
            // slanted segment is left unchanged, but the view is still repainted.
            PointSequence path = getPath();
            if (firstSegStart != null && firstSegEnd != null) {
                if (firstSegStart.x == firstSegEnd.x) {
                    // Vertical Line
                    int newX = x - getX();
                    firstSegStart.x = newX;
                    firstSegEnd.x = newX;
                    recalculatePath();
                    // If recalculation pulled the start off newX, a corner (newX, start.y) is
                    // written at index+1 and becomes the new start. The end's corner goes at its
                    // own index.
                    if (firstSegStart.x != newX) {
                        int index = path.indexOf(firstSegStart);
                        Point middle = new Point(newX, firstSegStart.y);
                        path.setPoint(index + 1, middle);
                        firstSegStart = middle;
                        recalculatePath();
                    }
                    if (firstSegEnd.x != newX) {
                        int index = path.indexOf(firstSegEnd);
                        Point middle = new Point(newX, firstSegEnd.y);
                        path.setPoint(index, middle);
                        firstSegEnd = middle;
                        recalculatePath();
                    }
                } else if (firstSegStart.y == firstSegEnd.y) {
                    // Horizontal line
                    int newY = y - getY();
                    firstSegStart.y = newY;
                    firstSegEnd.y = newY;
                    recalculatePath();
                    if (firstSegStart.y != newY) {
                        int index = path.indexOf(firstSegStart);
                        Point middle = new Point(firstSegStart.x, newY);
                        path.setPoint(index + 1, middle);
                        firstSegStart = middle;
                        recalculatePath();
                    }
                    if (firstSegEnd.y != newY) {
                        int index = path.indexOf(firstSegEnd);
                        Point middle = new Point(firstSegEnd.x, newY);
                        path.setPoint(index, middle);
                        firstSegEnd = middle;
                        recalculatePath();
                    }
                }
                getDiagram().repaint(getDiagram().getVisibleRect());
            }
        }
    }

    /** Called at the beginning of a press. */
    protected void onPressAt(
            int x,
            int y,
            Point closePoint) {
        super.onPressAt(x, y, closePoint);
        // Without this, handles from the previous gesture would move on the next drag.
        xHandle = null;
        yHandle = null;
        firstSegStart = null;
        firstSegEnd = null;
    }

    /** Keeps the last segment orthogonal after the base cleanup. */
    public void cleanupTool() {
        // Needs at least two points. The same Point objects are compared after the base call, so
        // only in-place changes to them trip the checks.
        PointSequence path = getPath();
        Point lastPoint = path.getPoint(path.size() - 1);
        Point beforeLastPoint = path.getPoint(path.size() - 2);

        boolean lastHorizontal =
                lastPoint.x == beforeLastPoint.x;

        super.cleanupTool();

        if (lastHorizontal) {
            if (lastPoint.x != beforeLastPoint.x) {
                // With two points the last becomes (lastPoint.x, beforeLastPoint.y). Otherwise the
                // point before it takes the last point's x. onStart may then add an elbow.
                if (path.size() == 2) {
                    Point newLast =
                            new Point(lastPoint.x, beforeLastPoint.y);
                    path.setPoint(path.size() - 1, newLast);
                } else {
                    beforeLastPoint.x = lastPoint.x;
                }

                onStart();
            }
        } else {
            if (lastPoint.y != beforeLastPoint.y) {
                if (path.size() == 2) {
                    Point newLast =
                            new Point(beforeLastPoint.x, lastPoint.y);
                    path.setPoint(path.size() - 1, newLast);
                } else {
                    beforeLastPoint.y = lastPoint.y;
                }

                onStart();
            }
        }
    }

    /** Remembers the segment under the given position when no target is found there. */
    protected Point hitTest(int x, int y) {
        // The segment is remembered only when nothing snaps. Each segment containing the cursor
        // overwrites the last match, so the last one in path order wins.
        if (getTool().snapPoint(x, y, false) == null) {
            if (getPath().size() > 1) {
                Point[] points;
                int i;
                points = getPath().toArray();
                for (i = 0; i < points.length - 1; ++i) {
                    Point start = points[i];
                    Point end = points[i + 1];
                    if (GeometryUtil.intersectsLine(
                            start.x, start.y, end.x, end.y, x, y)) {
                        firstSegStart = start;
                        firstSegEnd = end;
                    }
                }
            } else {
                firstSegStart = getPath().getFirst();
                firstSegEnd = getPath().getLast();
            }
        }

        return getTool().snapPoint(x, y, false);
    }

    /**
     * When the path has a single segment whose end points differ in both x and y, inserts an elbow point built from
     * the source and target centres.
     */
    public void onStart() {
        PointSequence path = getPath();

        // Changes only a two-point path with both shapes known whose ends differ in both x and y.
        if (path.size() == 2) {
            DiagramShape source = getSourceShape();
            DiagramShape target = getTargetShape();

            if (source != null && target != null) {
                Point startPoint = path.getFirst();
                Point endPoint = path.getLast();

                if (startPoint.x != endPoint.x && startPoint.y != endPoint.y) {
                    // Example: source centre (100,40), target centre (300,200) and connector at
                    // (50,20) give the corner (50,180).
                    Point middle = new Point();
                    middle.x = source.getCenterX();
                    middle.y = target.getCenterY();
                    middle.x -= getX();
                    middle.y -= getY();
                    path.setPoint(1, middle);
                }
            }
        }

        super.onStart();
    }

    /**
     * Keeps the first segment orthogonal after the base reset.
     */
    public void resetTool() {
        // Mirrors cleanupTool for the first segment. A broken relation is restored by writing a
        // new point at index 1 (two points) or moving the second point onto the first's x or y.
        PointSequence path = getPath();
        Point start = path.getFirst();
        Point end = path.getPoint(1);
        boolean startHorizontal =
                start.x == end.x;

        super.resetTool();

        if (startHorizontal) {
            if (start.x != end.x) {
                if (path.size() == 2) {
                    path.setPoint(
                            1,
                            new Point(start.x, end.y));
                } else {
                    end.x = start.x;
                }

                onStart();
            }
        } else {
            if (start.y != end.y) {
                if (path.size() == 2) {
                    path.setPoint(
                            1,
                            new Point(end.x, start.y));
                } else {
                    end.y = start.y;
                }

                onStart();
            }
        }
    }

    /**
     * Empty body, so link validation does nothing here.
     */
    public void validateLinks() {}
}
