/*
 * Label whose tool tip reads the palette's current colour each time it is shown.
 */
package app.ui;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

/**
 * Shows the palette's selected color as its background; the tool tip gives its RGB values.
 */
class ColorPreview2 extends JLabel {
	private final ColorPalettePanel2 owner;

	ColorPreview2(ColorPalettePanel2 owner) {
		this.owner = owner;
		// Any non-null tool tip text registers the label with the ToolTipManager, which then calls
		// getToolTipText(MouseEvent).
		setToolTipText("");
	}

	public String getToolTipText(MouseEvent event) {
		Color color = owner.getColor();
		// Red 255, green 128 and blue 0 give "255, 128, 0", and no colour gives no tip.
		return color == null ? null : color.getRed() + ", " + color.getGreen() + ", " + color.getBlue();
	}
}
