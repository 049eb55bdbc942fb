/*
 * Sorts LayoutItems left to right by comparing the x of their bounding rectangles.
 */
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

	public int compare(Object first, Object second) {
		Rectangle rectangle = ((LayoutItem) first).getBounds();
		Rectangle rectangle1 = ((LayoutItem) second).getBounds();
		// Plain difference of the left edges: x 10 against x 40 gives -30, so the first sorts
		// ahead. Objects that are not LayoutItems fail the casts above with a ClassCastException.
		return rectangle.x - rectangle1.x;
	}
}
