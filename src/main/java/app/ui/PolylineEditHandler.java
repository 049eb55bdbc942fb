/*
 * Edits a connector drawn as an orthogonal polyline, keeping its segments alternately horizontal
 * and vertical while single points or whole segments are dragged. releaseAt picks the neighbours
 * of a released point as anchors, and handleAt records the segment under the cursor. dragTo then
 * moves the point together with its anchors, or moves the recorded segment, and adjustEnds clears
 * all four. Path points are relative to the owner's origin, so mouse positions are offset by
 * owner.getX() and owner.getY().
 */
package app.ui;

import java.awt.Point;
import java.awt.Rectangle;

public class PolylineEditHandler extends ConnectorEditor implements DiagramInteraction {
	
	/**
	 * Neighbours of the dragged point that dragTo moves along with it: the horizontal anchor
	 * follows in x, the vertical one in y.
	 */
	private Point verticalAnchor;
	private Point horizontalAnchor;
	/**
	 * Set while reset runs so that a nested reset call returns at once instead of straightening
	 * the path again.
	 */
	private boolean updating = false;
	
	/**
	 * Ends of the segment found by handleAt; dragTo moves this segment when it receives no point.
	 */
	private Point selectedStart, selectedEnd;
	
	/**
	 * After the base commit, a diagonal two-point path is squared off.
	 */
	public void commit() {
		super.commit();
		alignEndpoints();
	}
	
	public PolylineEditHandler(Connector owner) {
		super( owner);
	}
	
	/**
	 * Moves a neighbour of the released point p so that it stays in line with the release
	 * position, and keeps it as an anchor. Example: owner at (0,0), pm1 (10,0), p (10,5), pp1
	 * (30,5), release at (14,7): pm1.x becomes 14 and is the horizontal anchor; pp1 fails the x
	 * test because an anchor exists, matches in y and becomes (30,7) as the vertical anchor.
	 */
	public void releaseAt(int x, int y, Point p, boolean tentative) {
		
		super.releaseAt( x, y, p, tentative);
		
		if( p != null) {
			int index = owner.getPath().indexOf( p);
			Point pm1 = owner.getPath().getPoint(index-1);
			Point pp1 = owner.getPath().getPoint(index+1);
			int nx = x - owner.getX();
			int ny = y - owner.getY();

			if( p.x == pm1.x) {
				// fix the first vertical adjustment
				pm1.x = nx;
				horizontalAnchor = pm1;
			} else if( p.y == pm1.y) {
				// fix the first horizontal adjustment
				pm1.y = ny;
				verticalAnchor = pm1;
			}
			if( horizontalAnchor == null && p.x == pp1.x) {
				pp1.x = nx;
				horizontalAnchor = pp1;
			} else if( p.y == pp1.y) {
				pp1.y = ny;
				verticalAnchor = pp1;
			}
		}
	}
	
	public void cancel() {
		PointSequence path = owner.getPath();
		Point sp = path.getFirst();
		Point np = path.getPoint( 1);
		// Records whether the first two points share x before super.cancel() runs; the later
		// comparison detects any change that call makes to these same Point objects. A broken
		// first segment is realigned to the start point, and an unchanged one with np inside the
		// target shape (converted to shape coordinates) is passed to insertPoint.
		boolean horizontal = sp.x == np.x;
		super.cancel();
		if( horizontal) {
			if( sp.x != np.x) {
				np.x = sp.x;
				owner.onStart();
			} else {
				if( path.size() > 2) {
					DiagramShape shape = owner.getTargetShape();
					if( shape != null && shape.contains( np.x + owner.getX() - shape.getX(), np.y + owner.getY() - shape.getY())) {
						path.insertPoint( np);
						owner.onStart();
					}
				}
			}
		} else {
			if( sp.y != np.y) {
				np.y = sp.y;
				owner.onStart();
			} else {
				if( path.size() > 2) {
					DiagramShape shape = owner.getTargetShape();
					if( shape != null && shape.contains( np.x + owner.getX() - shape.getX(), np.y + owner.getY() - shape.getY())) {
						path.insertPoint( np);
						owner.onStart();
					}
				}
			}
		}
	}
	
	/* Straightens manually mangled polylines into alternating
	   horizontal and vertical segments */
	
	public void reset() {
		// The flag is cleared after the catch, so an Exception still leaves reset callable again.
		if(updating) return;
		else updating = true;
		try {
			if(owner != null && owner.getSourceShape() != null && owner.getTargetShape() != null) {
				owner.resetTool();
				owner.cleanupTool();
				Point[] pa = owner.getPath().toArray();
				int npa = pa.length;
				// The middle point is moved first, then the end. For start (0,0), p (10,5) and end
				// (20,30), the middle becomes (0,5) and the end becomes (0,30).
				if(npa == 3) {
					Point start = pa[0];
					Point p = pa[1];
					Point end = pa[2];
					if(p.x != start.x && p.y != start.y) {
						// fix the path
						Point newEnd = new Point( start.x, p.y);
						owner.getPath().setPoint( 1, newEnd);
						p = newEnd;
					}
					if(end.x != p.x && end.y != p.y) {
						// fix the path
						Point newEnd = new Point( p.x, end.y);
						owner.getPath().setPoint( 2, newEnd);
					}
					owner.onStart();
				} else if(npa >= 3) {
					Point start = pa[0];
					Point p1 = pa[1];
					boolean horizontal = true;
					Point lp = p1;
					if(npa >= 2) {
						horizontal =  start.x == p1.x ? false : true;
						lp = p1;
						for(int i = 2; i < npa; ++i) {
							Point p2 = pa[i];
							if(horizontal == false) {
								if(p2.y != lp.y) {
									// fix the path
									p2.y = lp.y;
								}
								horizontal = true;
							} else {
								if(p2.x != lp.x) {
									// fix the path
									p2.x = lp.x;
								}
								horizontal = false;
							}
							lp = p2;
						}
					}
				}
			}
		} catch(Exception e) {
			Log.logThrowableWarning(e);
		}
		updating = false;
	}
	
	/**
	 * Counterpart of cancel for the last segment: it realigns the second-last point to the end
	 * point, or, if the segment is unchanged, tests that point against the source shape.
	 */
	public void clearSelection() {
		PointSequence path = owner.getPath();
		Point ep = path.getPoint( path.size() - 1);
		Point np = path.getPoint( path.size() - 2);
		boolean horizontal = ep.x == np.x;
		super.clearSelection();
		if( horizontal) {
			if( ep.x != np.x) {
				np.x = ep.x;
				owner.onStart();
			} else {
				if( path.size() > 2) {
					DiagramShape shape = owner.getSourceShape();
					if( shape != null && shape.contains( np.x + owner.getX() - shape.getX(), np.y + owner.getY() - shape.getY())) {
						path.insertPoint( np);
						owner.onStart();
					}
				}
			}
		} else {
			if( ep.y != np.y) {
				np.y = ep.y;
				owner.onStart();
			} else {
				if( path.size() > 2) {
					DiagramShape shape = owner.getSourceShape();
					if( shape != null && shape.contains( np.x + owner.getX() - shape.getX(), np.y + owner.getY() - shape.getY())) {
						path.insertPoint( np);
						owner.onStart();
					}
				}
			}
		}
	}
	
	/**
	 * A snapped point wins; otherwise every segment is tested and the last one that hits (x,y) is
	 * recorded. When no segment hits, the previous selection stays. A null result therefore goes
	 * with a segment selection rather than a point.
	 */
	public Point handleAt(int x, int y) {
		Point result = snapPoint( x, y, false);
		if( result == null) {
			// Check for point along path to locate selected segment
			if( owner.getPath().size() > 1) {
				Point[] pa = owner.getPath().toArray();
				for( int i=0; i<pa.length-1; i++) {
					Point p0 = pa[i];
					Point p1 = pa[i+1];
					if( GeometryUtil.intersectsLine( p0.x, p0.y, p1.x, p1.y, x, y)) {
						selectedStart = p0;
						selectedEnd = p1;
					}
				}
			} else {
				// Find the endpoints of the polyline
				selectedStart = owner.getPath().getFirst();
				selectedEnd = owner.getPath().getLast();
			}
		}
		return result;
	}
	
	public void selectArea( Rectangle r) {
	}
	
	public void startDrag( int x, int y) {
	}
	
	/**
	 * Acts only on a two-point path with both shapes attached. A diagonal path gets its second
	 * point replaced by the corner (sp.x, ep.y); for example, sp (0,0) and ep (40,25) give (0,25).
	 */
	private void alignEndpoints() {
		PointSequence path = owner.getPath();
		if( path.size() == 2) {
			DiagramElement3 source = owner.getSourceShape();
			DiagramElement3 target = owner.getTargetShape();
			if( source == null || target == null) return;
			Point sp = path.getFirst();
			Point ep = path.getLast();
			if( sp.x != ep.x && sp.y != ep.y) {
				Point np = new Point();
				np.x = source.getCenterX();
				np.y = target.getCenterY();
				np.x -= owner.getX();
				np.y -= owner.getY();
				np.x = sp.x;
				np.y = ep.y;
				owner.getPath().setPoint( 1, np);
				owner.recalculatePath();
				np.x = sp.x;
				np.y = ep.y;
			}
		}
	}
	
	/**
	 * The path is squared off and straightened before the base class ends the drag.
	 */
	public void finishDrag() {
		alignEndpoints();
		reset();
		super.finishDrag();
	}
	
	/**
	 * Clears anchors and the segment selection so that a later drag cannot move points left over
	 * from the previous edit, then re-anchors both ends to their shapes.
	 */
	public void adjustEnds( int originX, int originY, Point start, Point end) {
		super.adjustEnds( originX, originY, start, end);
		horizontalAnchor = null;
		verticalAnchor = null;
		selectedStart = null;
		selectedEnd = null;
		owner.alignAnchor( owner.getSourceShape());
		owner.alignAnchor( owner.getTargetShape());
		owner.onStart();
	}
	
	public void dragTo(int x, int y, Point point, boolean tentative) {
		if( point != null) {
			int nx = x - owner.getX();
			int ny = y - owner.getY();
			if( horizontalAnchor != null) {
				horizontalAnchor.x = nx;
			}
			if( verticalAnchor != null) {
				verticalAnchor.y = ny;
			}
			point.x = nx;
			point.y = ny;
			owner.recalculatePath();
			// recalculatePath may move point away from its anchor; in that case a corner point
			// sharing point's x and the anchor's y is written at point's index if the anchor comes
			// first, or at the next index otherwise, and becomes the new anchor.
			if( horizontalAnchor != null) {
				if( point.x != horizontalAnchor.x) {
					// adjust the horizontal anchor point
					Point p = new Point( point.x, horizontalAnchor.y);
					int ai = owner.getPath().indexOf( horizontalAnchor);
					int pi = owner.getPath().indexOf( point);
					if( ai<pi) {
						owner.getPath().setPoint( pi, p);
					} else {
						owner.getPath().setPoint( pi + 1, p);
					}
					horizontalAnchor = p;
					owner.recalculatePath();
				}
			}
			if( verticalAnchor != null) {
				if( point.y != verticalAnchor.y) {
					// adjust the vertical anchor point
					Point p = new Point( verticalAnchor.x, point.y);
					int ai = owner.getPath().indexOf( verticalAnchor);
					int pi = owner.getPath().indexOf( point);
					if( ai<pi) {
						owner.getPath().setPoint( pi, p);
					} else {
						owner.getPath().setPoint( pi + 1, p);
					}
					verticalAnchor = p;
					owner.recalculatePath();
				}
			}
			owner.getDiagram().repaint( owner.getDiagram().getVisibleRect());
		} else {
			PointSequence path = owner.getPath();
			if( selectedStart == null || selectedEnd == null) return;
			// A vertical segment is moved in x and a horizontal one in y. Example: owner at (5,0),
			// segment (10,0)-(10,40), drag to x=25: both ends get x=20. If recalculatePath then
			// moves an end off that line, a fresh point on the line replaces the next or same
			// index and becomes the tracked end.
			if( selectedStart.x == selectedEnd.x) {
				// setting x position of endpoints also
				int nx = x - owner.getX();
				selectedStart.x = nx;
				selectedEnd.x = nx;
				owner.recalculatePath();
				if( selectedStart.x != nx) {
					// adapt the point after the start segment
					int i = path.indexOf( selectedStart);
					Point p = new Point( nx, selectedStart.y);
					path.setPoint( i+1, p);
					selectedStart = p;
					owner.recalculatePath();
				}
				if( selectedEnd.x != nx) {
					// adapt the point before the end segment
					int i = path.indexOf( selectedEnd);
					Point p = new Point( nx, selectedEnd.y);
					path.setPoint( i, p);
					selectedEnd = p;
					owner.recalculatePath();
				}
			} else if( selectedStart.y == selectedEnd.y) {
				int ny = y - owner.getY();
				selectedStart.y = ny;
				selectedEnd.y = ny;
				owner.recalculatePath();
				if( selectedStart.y != ny) {
					// adapt the point after the start segment
					int i = path.indexOf( selectedStart);
					Point p = new Point( selectedStart.x, ny);
					path.setPoint( i+1, p);
					selectedStart = p;
					owner.recalculatePath();
				}
				if( selectedEnd.y != ny) {
					// adapt the point before the end segment
					int i = path.indexOf( selectedEnd);
					Point p = new Point( selectedEnd.x, ny);
					path.setPoint( i, p);
					selectedEnd = p;
					owner.recalculatePath();
				}
			}
			owner.getDiagram().repaint( owner.getDiagram().getVisibleRect());
		}
	}
}
