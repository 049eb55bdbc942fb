/*
 * Paints an 8-pixel triangle from three one-pixel lines for a sortable table header, taking its
 * edge colours from the look and feel. Direction, raised and pressed are fixed at construction, so
 * a header needs one icon for each combination.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * The small bevelled triangle of a sortable table header: pointing up for ascending order
 * (SortableHeaderRenderer.SORT_ASCENDING), down otherwise. A raised view swaps the light and
 * shadow edges; a pressed view is drawn one pixel lower and to the right.
 */
class ArrowIcon implements Icon {
	private static final int SIZE = 8;

	private final int direction;
	private final boolean raised;
	private final boolean pressed;

	ArrowIcon(int direction, boolean raised, boolean pressed) {
		this.direction = direction;
		this.raised = raised;
		this.pressed = pressed;
	}

	public void paintIcon(Component c, Graphics g, int x, int y) {
		Color light = UIManager.getColor("controlLtHighlight");
		Color shadow = UIManager.getColor("controlShadow");
		// When the look and feel lacks these keys, white and gray are used instead.
		if (light == null) light = Color.white;
		if (shadow == null) shadow = Color.gray;
		if (raised) {
			Color t = light;
			light = shadow;
			shadow = t;
		}
		if (pressed) {
			x++;
			y++;
		}
		// With SIZE 8, mid is 4. The ascending apex is at (x+4, y) and the base runs from (x, y+7)
		// to (x+7, y+7), so the shadow falls on the left slope and the light on the base and right
		// slope.
		int mid = SIZE / 2;
		if (direction == SortableHeaderRenderer.SORT_ASCENDING) {
			// up: apex at the top centre
			g.setColor(shadow);
			g.drawLine(x + mid, y, x, y + SIZE - 1);
			g.setColor(light);
			g.drawLine(x, y + SIZE - 1, x + SIZE - 1, y + SIZE - 1);
			g.drawLine(x + mid, y, x + SIZE - 1, y + SIZE - 1);
		} else {
			// down: apex at the bottom centre
			g.setColor(shadow);
			g.drawLine(x, y, x + SIZE - 1, y);
			g.drawLine(x, y, x + mid, y + SIZE - 1);
			g.setColor(light);
			g.drawLine(x + SIZE - 1, y, x + mid, y + SIZE - 1);
		}
	}

	public int getIconWidth() {
		return SIZE;
	}

	public int getIconHeight() {
		return SIZE;
	}
}
