/*
 * Snapshots a connector's path at construction and, after the superclass restore, clears the path
 * and re-adds the saved points.
 */
package app.ui;

import java.awt.Point;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class is used to snapshot the points of a connector's path.
 */
public class PointSnapshotUndo extends ComponentSnapshot {
  Vector savedPoints = new Vector();
  Connector owner;

  public void restore() {
	super.restore();
    owner.getPath().clear();

    for (Enumeration en = savedPoints.elements(); en.hasMoreElements();) {
      // Each restore adds fresh copies, so the saved points stay unchanged if restore runs more
      // than once.
      owner.getPath().addPoint(new Point((Point) en.nextElement()));
    }
  }

  public PointSnapshotUndo(Connector owner) {
    super(owner);
    this.owner = owner;

    Point[] points = this.owner.getPath().toArray();
    int len = points.length;

    for (int i = 0; i < len; i++) {
      // Copying each point means the snapshot shares no Point objects with the path.
      Point pt = new Point(points[i]);
      savedPoints.add(pt);
    }
  }
}
