/*
 * Turns a double click on the palette preview into a color-set event on the owning panel, falling
 * back to white.
 */
package app.ui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A double click on the palette's preview sets the selected color, as a release on a swatch does;
 * with no color selected, white is set.
 */
class DoubleClickListener3 extends MouseAdapter {
	private final ColorPalettePanel2 owner;

	DoubleClickListener3(ColorPalettePanel2 owner) {
		this.owner = owner;
	}

	public void mouseClicked(MouseEvent e) {
		// Only exactly two clicks count; a triple click reports 3 and is ignored.
		if (e.getClickCount() == 2) {
			Color color = owner.getColor();
			owner.fireColorSet(color == null ? Color.white : color);
		}
	}
}
