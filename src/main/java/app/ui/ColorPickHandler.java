/*
 * Handles mouse input on palette swatches. A left press selects the pressed swatch in the owning
 * panel, and a left release reports the selected swatch's colour to the panel's listeners.
 */
package app.ui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class ColorPickHandler extends MouseAdapter {
	private final ColorPalettePanel2 owner;

	public void mousePressed(MouseEvent e) {
		if (SwingUtilities.isLeftMouseButton(e)) {
			ColorSwatch3 swatch = (ColorSwatch3) e.getComponent();
			owner.select(swatch);
		}
	}

	ColorPickHandler(ColorPalettePanel2 owner) {
		this.owner = owner;
	}

	public void mouseReleased(MouseEvent e) {
		if (SwingUtilities.isLeftMouseButton(e)) {
			Color color = (owner.selected == null) ? null : owner.selected
					.getColor();
			// If nothing is selected, or the selected swatch has no colour, white is reported
			// instead.
			if (color == null) {
				ColorOwner nilColor = ColorChoices.WHITE;
				owner.fireColorSet(nilColor.getColor());
			} else {
				owner.fireColorSet(color);
			}
		}
	}
}
