/*
 * Renderer subclass that holds a single colour, which is read and replaced through its accessors.
 */
package app.ui;

import java.awt.Color;

public class ColorSetting extends Graphics2DRenderer {
	public final Color getColor() {
		return this.color;
	}

	public final void setColor(Color color) {
		this.color = color;
	}

	private Color color;
}
