/*
 * On every mouse click, applies one color, fixed at construction, to the given ColorChooserPanel3.
 */
package app.ui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ColorClickListener extends MouseAdapter {

	private final ColorChooserPanel3 target;
	private final Color color;

	public void mouseClicked(MouseEvent e) {
		target.applyColor(color);
	}

	ColorClickListener(ColorChooserPanel3 target, Color color) {
		this.target = target;
		this.color = color;
	}
}
