/*
 * Widens shape hit testing so a point counts as inside when either the shape or its attached label
 * contains it.
 */
package app.ui;

import java.awt.Rectangle;

public class HitTestableElement extends ShapeView {
	public boolean containsAbsolute(int x, int y) {
		boolean res = super.containsAbsolute(x, y);
		AnchoredLabel label = getLabelView();
		// also hit when the point lies on the attached label
		if (!res && label != null) {
			int labelw = label.getRight();
			int labelh = label.getBottom();
			// containsPoint gets label-relative coordinates. For example, point (50,40) with the
			// label at (30,30) is tested as (20,10).
			res = label.containsPoint(x - label.getX(), y - label.getY());
		}
		return res;
	}

	public Rectangle fillBounds(Rectangle s) {
		return super.fillBounds(s);
	}

	public HitTestableElement(DiagramCanvas c, ActorPresentation v) {
		super(c, v);
	}
}
