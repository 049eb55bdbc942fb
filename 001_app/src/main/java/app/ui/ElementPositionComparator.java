package app.ui;

import java.awt.Rectangle;
import java.util.Comparator;

/**
 * Orders LayoutItems by the left edge of their bounds, smallest x first (the horizontal
 * counterpart of BoundsYComparator).
 */
class ElementPositionComparator implements Comparator {
	private final ShapeLayoutHelper owner;

	ElementPositionComparator(ShapeLayoutHelper owner) {
		this.owner = owner;
	}

	public int compare(Object arg0, Object arg1) {
		Rectangle rectangle = ((LayoutItem) arg0).getBounds();
		Rectangle rectangle1 = ((LayoutItem) arg1).getBounds();
		return rectangle.x - rectangle1.x;
	}
}
