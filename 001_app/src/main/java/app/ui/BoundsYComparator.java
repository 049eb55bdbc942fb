package app.ui;

import java.awt.Rectangle;
import java.util.Comparator;

/**
 * Orders LayoutItems by the top edge of their bounds, smallest y first.
 */
class BoundsYComparator implements Comparator {
	private final ShapeLayoutHelper owner;

	BoundsYComparator(ShapeLayoutHelper owner) {
		this.owner = owner;
	}

	public int compare(Object arg0, Object arg1) {
		Rectangle rectangle = ((LayoutItem) arg0).getBounds();
		Rectangle rectangle1 = ((LayoutItem) arg1).getBounds();
		return rectangle.y - rectangle1.y;
	}
}
