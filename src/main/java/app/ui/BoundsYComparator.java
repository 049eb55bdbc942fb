/*
 * Sorts LayoutItem objects top to bottom by the y coordinate of their bounding rectangles.
 */
package app.ui;

import java.awt.Rectangle;
import java.util.Comparator;

class BoundsYComparator implements Comparator {
	private final ShapeLayoutHelper owner;

	BoundsYComparator(ShapeLayoutHelper owner) {
		this.owner = owner;
	}

	public int compare(Object first, Object second) {
		Rectangle rectangle = ((LayoutItem) first).getBounds();
		Rectangle rectangle1 = ((LayoutItem) second).getBounds();
		// Negative when the first item sits higher on screen than the second.
		return rectangle.y - rectangle1.y;
	}
}
