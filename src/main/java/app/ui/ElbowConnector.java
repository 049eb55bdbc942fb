/*
 * Drag tool for a connector whose start and end node are set to the same element, drawn as a
 * four-point path whose middle points 1 and 2 form the elbow. Start and end y live in the
 * superclass; setStartY and setEndY copy them onto points 1 and 2, relative to getY, once the path
 * has four points, and onStart pads it to that size. A press grabs an elbow point within 5 pixels,
 * or else the whole connector. A drag then moves that point or shifts the connector vertically,
 * with y snapped through an ItemLookup source when there is one.
 */
package app.ui;

import java.awt.Point;

public class ElbowConnector extends MarkerDragTool {
	private int draggedHandle = -1;

	private int lastDragY = -1;

	private static final int handleTolerance = 5;

	/**
	 * Enforces two gaps. End y stays at least 20 pixels from start y on the side where it already
	 * lies: with start 100, an end of 110 becomes 120, an end of 90 becomes 80, and an equal y
	 * becomes 120. The elbow stays at least 40 pixels from point 0 horizontally, with point 2
	 * moved along with point 1; if point 1 shares point 0's x, the elbow goes to the left.
	 */
	protected void enforceMinimumSpacing() {
		int startY = getStartY();
		int endY = getEndY();

		// keep the end at least 20 pixels away from the start
		if (startY > endY) {
			if (startY - endY < 20) {
				endY = startY - 20;
			}
		} else if ((endY - startY) < 20) {
			endY = startY + 20;
		}
		setEndY(endY);

		// keep the elbow at least 40 pixels away horizontally
		Point point0 = getPath().getPoint(0), point1 = getPath().getPoint(1), point2 = getPath().getPoint(2), point3 = getPath()
				.getPoint(3);
		if (point1.x > point0.x) {
			if (point1.x - point0.x < 40) {
				point1.x = point0.x + 40;
				point2.x = point1.x;
			}
		} else if (point0.x - point1.x < 40) {
			point1.x = point0.x - 40;
			point2.x = point1.x;
		}
	}

	public void onStart() {
		// Pads the path with (0, 0) points up to the four that the other methods index into, then
		// spreads them out; a path that already has four or more points is left alone.
		if (getPath().getPointCount() < 4) {
			while (getPath().getPointCount() < 4) {
				getPath().addPoint(new Point(0, 0));
			}
			enforceMinimumSpacing();
		}
		super.onStart();
	}

	protected Point hitTest(int mouseX, int mouseY) {
		Point pivot1Point = getPath().getPoint(1);
		Point pivot2Point = getPath().getPoint(2);

		if (isNear(mouseX, mouseY, pivot1Point, true)) {
			return pivot1Point;
		} else if (isNear(mouseX, mouseY, pivot2Point, true)) {
			return pivot2Point;
		} else {
			return null;
		}
	}

	protected void handleDragTo(int mouseX, int mouseY, Point draggedPoint,
			boolean shiftDown) {
		int alignedY;

		if (getSourceShape() instanceof ItemLookup) {
			alignedY = ((ItemLookup) getSourceShape()).getCode(mouseY);
		} else {
			alignedY = mouseY;
		}
		if (draggedPoint != null) {
			// Dragging either elbow point copies its x to the other, so points 1 and 2 stay in one
			// column; point 1 drives start y and point 2 drives end y.
			if (draggedHandle == 1) {
				draggedPoint.x = mouseX - getX();
				draggedPoint.y = alignedY - getY();
				setStartY(alignedY);
				getPath().getPoint(2).x = draggedPoint.x;
			} else if (draggedHandle == 2) {
				draggedPoint.x = mouseX - getX();
				draggedPoint.y = alignedY - getY();
				setEndY(alignedY);
				getPath().getPoint(1).x = draggedPoint.x;
			}
		} else {
			// Body drag: a 15-pixel move since lastDragY shifts both start and end by 15, so the
			// height is kept.
			setVerticalCenter(getStartY() + (alignedY - lastDragY));
			lastDragY = alignedY;
		}

		recalculatePath();
		getCanvas().repaint(getCanvas().getVisibleRect());
	}

	protected void handleClick(int mouseX, int mouseY, Point clickedPoint, boolean isContextClick) {
		draggedHandle = -1;
		if (clickedPoint == getPath().getPoint(1)) {
			draggedHandle = 1;
		} else if (clickedPoint == getPath().getPoint(2)) {
			draggedHandle = 2;
		} else {
			draggedHandle = -1;
			// A press at mouse y 30 with getY() of 100 stores 130 as the base for body drags.
			lastDragY = mouseY + getY();
		}
	}

	private boolean isNear(int mouseX, int mouseY, Point point, boolean ignoreX) {
		return mouseX >= point.x - handleTolerance
				&& mouseX <= point.x + handleTolerance
				&& mouseY >= point.y - handleTolerance
				&& mouseY <= point.y + handleTolerance;
	}

	public void setStartY(int y) {
		super.setStartY(y);
		if (getPath().getPointCount() == 4) {
			getPath().getPoint(1).y = getStartY() - getY();
		}
	}

	protected void onPressAt(int mouseX, int mouseY, Point clickPoint) {
		eventDispatcher.fireUpdated(new DiagramEvent(this, anchorPoint, mouseX - getX(), mouseY - getY()));
		enforceMinimumSpacing();

		if (getSourceShape() instanceof ItemLookup) {
			onStart();

			DiagramElement staticElement = ((ItemLookup) getSourceShape()).findItem(getStartY(), true);
			setEndNode(staticElement);
			setStartNode(staticElement);
			staticElement.updateBounds();
		}
	}

	public void notifyClick(int mouseX, int mouseY) {
		getPath().getPoint(2).y = mouseY;
		setEndY(mouseY);
		setEndX(getStartX());
		eventDispatcher.fireMoved(new DiagramEvent(this, mouseX, mouseY, null));
	}

	public void setVerticalCenter(int y) {
		// Moves start to y and keeps the height: start 100, end 140 and y 200 give 200 and 240.
		int height = getEndY() - getStartY();
		setStartY(y);
		setEndY(y + height);
	}

	public void setEndY(int y) {
		super.setEndY(y);
		if (getPath().getPointCount() == 4) {
			getPath().getPoint(2).y = getEndY() - getY();
		}
	}

	/**
	 * Puts the end at nextY and keeps the height: start 100, end 140 and nextY 300 give 260 and
	 * 300.
	 */
	public void setVerticalPos(int nextY) {
		setStartY(nextY - (getEndY() - getStartY()));
		setEndY(nextY);
	}

	protected void ensureLoopPoints() {
	}

	public void notifyRelease(int mouseX, int mouseY) {
		// Collapses start and end onto the release point, then places both elbow points 40 pixels
		// to its right, relative to getX() and getY().
		setStartX(mouseX);
		setEndX(mouseX);

		setStartY(mouseY);
		setEndY(mouseY);

		Point layoutPoint1 = new Point(getStartX() + 40 - getX(), getStartY() - getY());
		Point layoutPoint2 = new Point(getEndX() + 40 - getX(), getEndY() - getY());
		getPath().setPoint(1, layoutPoint1);
		getPath().setPoint(2, layoutPoint2);

		eventDispatcher.fireAdded(new DiagramEvent(this, mouseX, mouseY, null));
	}

	public ElbowConnector(DiagramCanvas canvas, SequenceSelfMessageNode node) {
		super(canvas, node);
	}

	protected void normalizeLayout() {
		// Moves the connector up by its own height (start 100, end 140 become 60 and 100), pads
		// the path, and binds start and end to the item at the new start.
		int height = getEndY() - getStartY();
		setVerticalCenter(getStartY() - height);
		onStart();

		if (getSourceShape() instanceof ItemLookup) {
			DiagramElement staticElement = ((ItemLookup) getSourceShape()).findItem(getStartY(), true);
			setStartNode(staticElement);
			setEndNode(staticElement);
			staticElement.updateBounds();
		}
	}
}
