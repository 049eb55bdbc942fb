/*
 * Self-message connector whose path has four points, with points 1 and 2 as the handles for start
 * y and end y. The overridden setStartY and setEndY keep those two points in step, and the
 * activation setters always set in and out to the same node. Pressing enforces a vertical span of
 * at least 20 pixels and a loop width of at least 40. Moving enforces the 20-pixel span, and both
 * bind the ends to activation children of StepContainer shapes. handleClick chooses what a later
 * handleDragTo moves, and a SequenceDiagramPane is relaid out after changes.
 */
package app.ui;

import java.awt.Point;

public class ResizableConnector extends ActivationBar {

    /**
     * 1 means dragging the start handle, 2 the end handle, and -1 moving the whole connector.
     */
    private int sourceDragIndex = -1;
    /**
     * Drag origin recorded by handleClick as y plus getY(); it is updated on each whole-connector
     * drag so that every step moves by a relative amount.
     */
    private int lastDragY = -1;
    /**
     * Half the side of the square hit area, so a handle reacts over 11 pixels in each direction.
     */
    private static final int HANDLE_TOLERANCE = 5;

    @Override
    protected Point hitTest(int x, int y) {
        Point startPoint = this.getPath().getPoint(1);
        Point endPoint = this.getPath().getPoint(2);

        // Check for hit on the start point
        if (isNearPoint(x, y, startPoint, true)) {
            return startPoint;
        }

        // Check for hit on the end point
        if (isNearPoint(x, y, endPoint, true)) {
            return endPoint;
        }

        // No hit
        return null;
    }

    /**
     * Logs the call and a stack trace through logStackTraceDepth(10), then removes the connector
     * as usual.
     */
    @Override
    public void removeFromDiagram(KindHandler compactMode) {
        Log.logLine("delete(....)");
        Log.logStackTraceDepth(10);
        super.removeFromDiagram(compactMode);
    }

    /**
     * The argument becomes the new start y, and the full start-to-end distance is kept: start 100
     * and end 140 with argument 200 give start 200 and end 240.
     */
    @Override
    public void setVerticalCenter(int newCenterY) {
        int halfLength = getEndY() - getStartY();
        setStartY(newCenterY);
        setEndY(newCenterY + halfLength);
    }

    /**
     * Keeps the length and puts the end at the argument: start 100 and end 140 with argument 300
     * give start 260 and end 300.
     */
    @Override
    public void setVerticalPos(int newEndY) {
        int height = getEndY() - getStartY();

        setStartY(newEndY - height);
        setEndY(newEndY);
    }

    /**
     * Only a full four-point path has point 1 updated, to start y relative to the connector's own
     * y.
     */
    @Override
    public void setStartY(int newStartY) {
        super.setStartY(newStartY);

        if (getPath().getPointCount() == 4) {
            getPath()
                    .getPoint(1).y = this.getStartY() - getY();
        }
    }

    /**
     * Left empty so that the superclass version never runs; onStart builds the four points itself.
     */
    @Override
    protected void ensureLoopPoints() {
        // disable this
    }

    /**
     * Both activations are set to the same node through super calls, so this override and
     * setInActivation never call each other in a loop.
     */
    @Override
    public void setOutActivation(DiagramNode3 newOutActivation) {
        super.setOutActivation(newOutActivation);
        super.setInActivation(newOutActivation);
    }

    /**
     * Fires an update with the press position relative to the connector's origin, then enforces
     * the minimum sizes. Each end that touches a StepContainer is then bound to the child at that
     * end's y, minus the container's parent offset. If no child is found there, one is created.
     */
    @Override
    protected void onPressAt(int x, int y, Point p) {
        eventDispatcher.fireUpdated(new DiagramEvent(this, anchorPoint, x - this.getX(), y - this
                .getY()));

        ensureMinimumSegment();

        if (this.getTargetShape() instanceof StepContainer) {
            StepContainer rs = (StepContainer) getTargetShape();
            DiagramNode3 fa = rs.findChildAt(getEndY() - rs.getParentOffset());
            this.getOutActivation();

            // setOutActivation also sets the in activation, so the source block below overrides
            // this choice whenever the source is a StepContainer.
            if (fa != null) {
                this.setOutActivation(fa);
            } else {
                fa = rs.createChild(getEndY() - rs.getParentOffset());
                this.setOutActivation(fa);
            }


        }

        if (this.getSourceShape() instanceof StepContainer) {
            StepContainer rs = (StepContainer) getSourceShape();
            DiagramNode3 fa = rs.findChildAt(this.getStartY() - rs.getParentOffset());
            this.getInActivation();

            if (fa != null) {
                this.setInActivation(fa);
            } else {
                fa = rs.createChild(this.getStartY() - rs.getParentOffset());
                this.setInActivation(fa);
            }
        }

        if (this.getInActivation() != null) {
            this.getInActivation().fitToContent();
        }

        if (this.getOutActivation() != null) {
            this.getOutActivation().fitToContent();
        }

        // Only a SequenceDiagramPane gets the link update, and there initExtra runs before
        // relayout.
        if (this.getDiagram() instanceof SequenceDiagramPane) {
            updateLinks();
            SequenceDiagramPane sdp = (SequenceDiagramPane) getDiagram();
            sdp.initExtra();
            sdp.relayout();
        }
    }

    @Override
    public void setInActivation(DiagramNode3 newInActivation) {
        super.setInActivation(newInActivation);
        super.setOutActivation(newInActivation);
    }

    /**
     * The second argument is used as the new end y. It is pushed at least 20 pixels away from
     * start y in its own direction: start 100 with 110 gives 120, with 90 gives 80, and with 100
     * gives 120.
     */
    @Override
    public void notifyMoved(int fromX, int toX) {
        int toY = toX;
        int fromY = getStartY();

        if (toY < fromY) {
            if ((fromY - toY) < 20) {
                toY = fromY - 20;
            }
        } else {
            if ((toY - fromY) < 20) {
                toY = fromY + 20;
            }
        }


        // The setEndY that follows overwrites this absolute y with a value relative to getY()
        // whenever the path has four points.
        getPath().getPoint(2).y = toY;


        setEndY(toY);

        this.eventDispatcher.fireMoved(new DiagramEvent(this, fromX, toY,
                null));

        // For a loop on a single StepContainer, the child at start y becomes both activations and
        // is created if it is missing.
        if (getSourceShape() == getTargetShape() && getSourceShape() instanceof StepContainer) {
            StepContainer rs = (StepContainer) getTargetShape();

            DiagramNode3 fa = rs.findChildAt(getStartY() - rs.getParentOffset());

            if (fa == null) {
                fa = rs.createChild(getStartY() - rs.getParentOffset());
            }

            setInActivation(fa);

        }

        if (this.getDiagram() instanceof SequenceDiagramPane) {
            SequenceDiagramPane sdp = (SequenceDiagramPane) this.getDiagram();
            sdp.initExtra();
            sdp.relayout();
        }
    }

    /**
     * The container first clamps y. With a handle chosen, that point moves to the drag position
     * relative to the origin and sets the matching start or end y. The other handle then takes the
     * same x, so points 1 and 2 stay vertically aligned. If a point is given while the index is
     * -1, nothing moves.
     */
    @Override
    protected void handleDragTo(int x, int y, Point p, boolean translating) {
        if (getSourceShape() instanceof StepContainer) {

            StepContainer rs = (StepContainer) getSourceShape();

            y = rs.clampY(y);
        }

        if (p != null) {
            if (sourceDragIndex == 1) {
                p.x = x - getX();
                p.y = y - getY();
                setStartY(y);

                getPath().getPoint(2).x = p.x;
            } else if (sourceDragIndex == 2) {
                p.x = x - getX();
                p.y = y - getY();
                setEndY(y);

                getPath().getPoint(1).x = p.x;
            }
        } else {
            // For example, lastDragY 150 and y 160 shift both start and end by 10.
            int offsetY = (y - lastDragY);
            setVerticalCenter(getStartY() + offsetY);
            lastDragY = y;
        }
        recalculatePath();
        // Repaints only the diagram's visible area.
        this.getDiagram().repaint(this.getDiagram().getVisibleRect());

        if (this.getDiagram() instanceof SequenceDiagramPane) {
            SequenceDiagramPane sdp = (SequenceDiagramPane) this.getDiagram();
            sdp.initExtra();
            sdp.relayout();
        }

    }

    @Override
    public void onStart() {
        // Pads the path with (0,0) points so that indexes 1 to 3 exist, and applies the minimum
        // sizes only when padding was needed.
        if (getPath().getPointCount() < 4) {
            while (getPath().getPointCount() < 4) {
                getPath().addPoint(new Point(0, 0));
            }

            ensureMinimumSegment();
        }
        super.onStart();
    }

    /**
     * Inclusive square test: with p at (50,50), x and y from 45 to 55 count as near.
     */
    private boolean isNearPoint(int x, int y, Point p, boolean isStartPoint) {
        return x >= p.x - HANDLE_TOLERANCE && x <= p.x + HANDLE_TOLERANCE && y >= p.y - HANDLE_TOLERANCE && y <= p.y + HANDLE_TOLERANCE;
    }

    /**
     * Keeps end y at least 20 from start y in its current direction, and point 1 at least 40
     * pixels to the side of point 0. Point 1 is pushed outward and point 2 copies its x; for
     * example, point 0 at x 10 and point 1 at x 30 becomes 50. Equal x values push point 1 to the
     * left.
     */
    protected void ensureMinimumSegment() {
        int startY = getStartY();
        int endY = getEndY();

        if (startY > endY) {
            if ((startY - endY) < 20) {
                endY = startY - 20;
            }
        } else {
            if ((endY - startY) < 20) {
                endY = startY + 20;
            }
        }

        // Called every time, so point 2's y is also refreshed through the override below.
        setEndY(endY);

        Point p1 = getPath().getPoint(0);
        Point p2 = getPath().getPoint(1);
        Point p3 = getPath().getPoint(2);
        getPath().getPoint(3);

        if (p2.x > p1.x) {
            if ((p2.x - p1.x) < 40) {
                p2.x += (40 - (p2.x - p1.x));

                p3.x = p2.x;

            }
        } else {
            if ((p1.x - p2.x) < 40) {
                p2.x -= (40 - (p1.x - p2.x));
                p3.x = p2.x;
            }
        }
    }

    @Override
    public void setEndY(int newEndY) {
        super.setEndY(newEndY);

        // Mirrors setStartY for point 2 and end y.
        if (getPath().getPointCount() == 4) {
            getPath()
                    .getPoint(2).y = getEndY() - getY();
        }
    }

    /**
     * Puts end x on start x and end y at the click, then fires a moved event; point 2's raw y is
     * replaced by setEndY's relative value whenever the path has four points.
     */
    public void notifyClick(int x, int y) {
        Point p1 = getPath().getPoint(2);
        p1.y = y;
        setEndY(y);
        setEndX(this.getStartX());
        this.eventDispatcher.fireMoved(new DiagramEvent(this, x, y, null));
    }

    /**
     * Handles are matched by object identity, so p must be the path's own point as hitTest returns
     * it; anything else prepares a whole-connector drag.
     */
    @Override
    protected void handleClick(int x, int y, Point p, boolean translating) {
        this.sourceDragIndex = -1;

        if (p == getPath().getPoint(1)) {
            sourceDragIndex = 1;
        } else if (p == getPath().getPoint(2)) {
            sourceDragIndex = 2;
        } else {
            sourceDragIndex = -1;
            lastDragY = y + getY();
        }
    }

    public ResizableConnector(DiagramCanvas diagram, SequenceSelfMessageModel model) {
        super(diagram, model);

    }

    /**
     * Only the incoming side is refreshed, through updateIn.
     */
    protected void updateLinks() {
        updateIn();
    }

    /**
     * Collapses the connector to the release point, then places handles 1 and 2 40 pixels to its
     * right, relative to the origin. For example, a release at (100,200) with getX 90 and getY 180
     * puts both handles at (50,20).
     */
    @Override
    public void notifyRelease(int x, int y) {
        setStartX(x);
        setEndX(x);

        setStartY(y);
        setEndY(y);

        Point start = new Point(getStartX() + 40 - getX(), getStartY() - getY());
        Point end = new Point(getEndX() + 40 - getX(), getEndY() - getY());

        getPath().setPoint(1, start);
        getPath().setPoint(2, end);

        this.eventDispatcher.fireAdded(new DiagramEvent(this, x, y, null));
    }
}
