/*
 * Edits a connector's bend-point path from diagram mouse gestures. Path points are stored relative
 * to the owner's origin (getX, getY), so absolute mouse positions are shifted before use.
 * startDrag or selectArea pick a bend point and hand it to the owner with addPointAt, then
 * onStart. dragTo moves that point and recalculates the path, and commit simplifies the path
 * afterwards. pressAt and moveTo only set the drag mode that dragTo reads.
 */
package app.ui;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Iterator;

public class ConnectorEditor implements DiagramInteraction {
	/**
	 * MODE_THREE, set by pressAt, makes dragTo look for a new target shape, and MODE_TWO, set by
	 * moveTo, for a new source shape; releaseAt sets MODE_FOUR.
	 */
	public static final int MODE_ONE = 1;

	public static final int MODE_THREE = 3;

	public static final int MODE_FOUR = 4;

	public static final int MODE_TWO = 2;

	protected final Connector owner;

	protected int dragMode = MODE_ONE;

	public ConnectorEditor(Connector e) {
		super();
		owner = e;
	}

	public void adjustEnds(int i, int j, Point p1, Point p2) {
		owner.eventDispatcher.fireHidden(new DiagramEvent(owner, p2, i
				- owner.getX(), j - owner.getY()));
	}

	/**
	 * True when (k, l) is within 4 pixels of (i, j) on both axes; e.g. (14, 6) is near (10, 10),
	 * but (15, 10) is not.
	 */
	private boolean isNear(int i, int j, int k, int l) {
		return k >= i - 4 && k <= i + 4 && l >= j - 4 && l <= j + 4;
	}

	public Point handleAt(int i, int j) {
		return snapPoint(i, j, true);
	}

	/**
	 * Slope angle from a to b via atan(dy/dx). Double division never throws, so a vertical segment
	 * gives plus or minus pi/2 and two equal points give NaN.
	 */
	private double computeAngle(Point a, Point b) {
		double angle = 0;
		try {
			angle = java.lang.Math.atan((double) (b.y - a.y)
					/ (double) (b.x - a.x));
		} catch (Exception e) {
			System.out
					.println("exception in VConnector.getAngle(..): "
							+ e.toString());
		}

		return angle;
	}

	/**
	 * Resolves owner-relative (i, j) to a bend point: first an existing one within 4 pixels, else,
	 * when create is set, a new point on a segment through (i, j); otherwise it returns null.
	 */
	public final Point snapPoint(int i, int j, boolean create) {
		// An empty path takes (i, j) as its first point, even when create is false.
		if ((owner.getPath() == null) || (owner.getPath().size() <= 0)) {
			Point p = new Point(i, j);
			owner.getPath().addPoint(p);
			return p;
		}

		Iterator itr = owner.getPath().iterator();

		while (itr.hasNext()) {
			Point p = (Point) itr.next();
			if (isNear(p.x, p.y, i, j))
				return p;
		}

		if (!create)
			return null;

		if (owner.getPath().size() > 1) {
			Point nodes[] = owner.getPath().toArray();

			for (int k = 0; k < (nodes.length - 1); k++) {
				Point pt1 = nodes[k];
				Point pt2 = nodes[k + 1];
				if (GeometryUtil.intersectsLine(pt1.x, pt1.y, pt2.x, pt2.y, i, j)) {
					Point p = new Point(i, j);
					owner.getPath().setPoint(k + 1, p);
					return p;
				}
			}
		} else // only one point - check if the hit is on the line from the source end
		{
			// With one point, two segments are tested: source end to the point, then the point to
			// the target end, with the end positions shifted into owner-relative form. A hit on
			// the first segment sets index 0; a hit on the second appends.
			Point p = owner.getPath().getFirst();
			if (GeometryUtil.intersectsLine(owner.getStartX() - (owner.getX()), owner.getStartY()
					- (owner.getY()), p.x, p.y, i, j)) {
				Point p2 = new Point(i, j);
				owner.getPath().setPoint(0, p2);
				return p2;
			}

			// check if the hit is on the line to the target end
			if (GeometryUtil.intersectsLine(p.x, p.y, owner.getEndX()- (owner.getX()), owner.getEndY()
					- (owner.getY()), i, j)) {
				Point p2 = new Point(i, j);
				owner.getPath().addPoint(p2);
				return p2;
			}
		}

		return null;
	}

	public void cancel() {
		owner.onStart();
	}

	/**
	 * Runs only for an enabled owner. With four or more points, it walks the segments over a
	 * snapshot array. It passes the shared point to insertPoint when consecutive angles differ by
	 * under 0.1 radian, the points coincide, or the previous angle was NaN. Then it checks the
	 * last three points for a shared x or y.
	 */
	public void commit() {
		if (!owner.enabled)
			return;

		if (owner.getPath().size() >= 4) {
			Point nodes[] = owner.getPath().toArray();

			Point p1 = nodes[0];
			Point p2 = nodes[1];

			double angle = computeAngle(p1, p2);
			double nextAngle = 0.0;

			for (int i = 2; i < nodes.length; i++) {
				Point p3 = p2;
				p2 = nodes[i];

				nextAngle = computeAngle(p3, p2);

				if ((i < nodes.length - 1)
						&& (java.lang.Math.abs(nextAngle - angle) < .1)) {
					owner.getPath().insertPoint(p3);
				} else if (p3.equals(p2)) {
					owner.getPath().insertPoint(p3);
				} else if (Double.isNaN(angle)) {
					owner.getPath().insertPoint(p3);
				}

				angle = nextAngle;
			}
			// erase bend points that have same x or y values
			if ((owner.getPath().size() > 2)
					&& (owner.getTargetShape() != owner.getSourceShape())) {
				p1 = owner.getPath().getPoint(owner.getPath().size() - 1);
				Point p3 = owner.getPath().getPoint(owner.getPath().size() - 2);
				Point p4 = owner.getPath().getPoint(owner.getPath().size() - 3);
				if ((p1 == null) || (p2 == null) || (p4 == null)) {
					return;
				}

				if ((p1.getX() == p3.getX()) && (p3.getX() == p4.getX())) {
					owner.getPath().insertPoint(p3);
				} else if ((p1.getY() == p3.getY()) && (p3.getY() == p4.getY())) {
					owner.getPath().insertPoint(p3);
				}
			}
		} else if (owner.getPath().size() == 3) {
			// Three points lose the middle one when both angles are within 0.1:
			// (0,0),(10,1),(20,2) gives 0.0997 twice and drops it, while (0,0),(10,0),(10,10)
			// keeps it. atan ignores direction, so (0,0),(10,0),(5,0) also drops it.
			Point first = owner.getPath().getFirst();
			Point last = owner.getPath().getLast();
			Point p2 = owner.getPath().getPoint(1);
			double a1 = computeAngle(first, p2);
			double a2 = computeAngle(p2, last);
			if (java.lang.Math.abs(a2 - a1) < .1) {
				owner.getPath().removeAt(1);
			}
		}
	}

	/**
	 * Scans the interior bend points from the second-last back to the second, and starts dragging
	 * the first whose absolute position lies in r.
	 */
	public void selectArea(Rectangle r) {
		// if there are middle bend points
		if (owner.getPath().size() > 2) {
			Point nodes[] = owner.getPath().toArray();
			// try to find the top most bend point for dragging
			for (int i = nodes.length - 2; i > 0; i--) {
				Point pt1 = nodes[i];

				if (r.contains(pt1.x + (owner.getX()), pt1.y + (owner.getY()))) {
					owner.addPointAt(pt1);

					owner.onStart();
					return;
				}
			}
		}
	}

	/**
	 * Ignores a null point. The target is clamped so its absolute position stays non-negative:
	 * with the owner at (50, 20), a drag to (-5, 30) stores (-50, 10).
	 */
	public void dragTo(int i, int j, Point intersection, boolean test) {
		if (intersection == null) {
			return;
		}

		int curMoveToX = i - owner.getX();
		int curMoveToY = j - owner.getY();

		if ((curMoveToX + owner.getX()) < 0) {
			curMoveToX = (-1) * owner.getX();
		}

		if ((curMoveToY + owner.getY()) < 0) {
			curMoveToY = (-1) * owner.getY();
		}

		intersection.setLocation(curMoveToX, curMoveToY);
		if (dragMode == MODE_TWO && owner.getSourceShape() != null) {
			DiagramCanvas6 d = owner.getDiagram();
			Enumeration e = d.getNodesByType(
					owner.getSourceShape().getShapeName()).elements();
			while (e.hasMoreElements()) {
				DiagramShape s = (DiagramShape) e.nextElement();
				if (!s.equals(owner.getSourceShape())
						&& (!s.equals(owner.getTargetShape()))) {
					if (s.contains(i - s.getX(), j - s.getY())) {
						if (owner.acceptsShape(s)) {
							d.getContextMenu().setTarget(s, false);
						}
					}
				}
			}
		} else if (dragMode == MODE_THREE && owner.getTargetShape() != null) {
			DiagramCanvas6 d = owner.getDiagram();
			Enumeration e = d.getNodesByType(
					owner.getTargetShape().getShapeName()).elements();
			while (e.hasMoreElements()) {
				DiagramShape s = (DiagramShape) e.nextElement();
				if (!s.equals(owner.getSourceShape())
						&& (!s.equals(owner.getTargetShape()))) {
					if (s.contains(i - s.getX(), j - s.getY())) {
						if (owner.acceptsEndpoint(s)) {
							d.getContextMenu().setTarget(s, false);
						}
					}
				}
			}
		}
		// keep the five-point loop of a self connector rectangular
		if (owner.getSourceShape() != null
				&& owner.getSourceShape() == owner.getTargetShape()) {
			PointSequence list = owner.getPath();
			if (list != null && list.size() == 5) {
				// Only interior indices 1 to 3 are handled. The moved point's two neighbours copy
				// its x or y; e.g. moving point 1 gives point 0 its x and point 2 its y.
				int mdPointIndex = list.indexOf(intersection);
				if (mdPointIndex > 0 && mdPointIndex < 4) {
					Point mdCurPoint = list.getPoint(0);
					Point mdPrevPoint = list.getPoint(1);
					Point mdNextPoint = list.getPoint(2);
					Point mdPoint = list.getPoint(3);
					Point mdBottomPoint = list.getPoint(4);

					switch (mdPointIndex) {
					case 1:
						mdCurPoint.setLocation(mdPrevPoint.x, mdCurPoint.y);
						mdNextPoint.setLocation(mdNextPoint.x, mdPrevPoint.y);
						break;
					case 2:
						mdPrevPoint.setLocation(mdPrevPoint.x, mdNextPoint.y);
						mdPoint.setLocation(mdNextPoint.x, mdPoint.y);
						break;
					case 3:
						mdNextPoint.setLocation(mdPoint.x, mdNextPoint.y);
						mdBottomPoint.setLocation(mdBottomPoint.x, mdPoint.y);
						break;
					}
				}
			}
		}
		owner.recalculatePath();
		owner.getDiagram().repaint(owner.getDiagram().getVisibleRect());
	}

	public void finishDrag() {
	}

	public void moveTo(int i, int j, Point intersection) {
		dragMode = MODE_TWO;
	}

	public void pressAt(int i, int j, Point intersection) {
		dragMode = MODE_THREE;
	}

	public void releaseAt(int i, int j, Point intersection, boolean test) {
		dragMode = MODE_FOUR;
	}

	public void reset() {
	}

	/**
	 * Called from Connector.onStart (cleanupTool) after the path update, so it only recalculates the
	 * path: calling onStart again here would never end.
	 */
	public void clearSelection() {		
		owner.recalculatePath();
	}

	/**
	 * create is false, so on a non-empty path only a nearby existing point starts a drag.
	 */
	public void startDrag(int i, int j) {
		Point intersection = snapPoint(i, j, false);

		if (intersection != null) {
			owner.addPointAt(intersection);
			owner.onStart();
		}
	}
}
