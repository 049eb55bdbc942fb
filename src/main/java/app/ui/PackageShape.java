/*
 * Draws a package-style outline scaled to the element's bounds, filling it with the background
 * colour and stroking it with the foreground colour, and reuses the same path for hit tests.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;

public class PackageShape extends ShapeBase {
	private Rectangle bounds;
	private GeneralPath outline = new GeneralPath();
	private Rectangle extent;

	public PackageShape() {
		bounds = new Rectangle();
		extent = new Rectangle();
		setPropertyNames(new String[] { "Background", "Foreground" });
	}

	public void paintSettings(Graphics2D g) {
		bounds.setBounds(getElement().getBounds());
		outline.reset();
		outline.moveTo(0.0f, bounds.height - 1.0f);
		// x steps are 28ths of the width and y steps are tenths of the height, each minus 1 so the
		// stroke stays inside; a 280x100 element gives (0,99), (79,39), (279,39), (199,99),
		// (0,99), then (0,19), (19,0), (79,0), (99,19), (199,19), (199,39).
		outline.lineTo(bounds.width / 28.0f * 8.0f - 1.0f, bounds.height / 10.0f * 4.0f - 1.0f);
		outline.lineTo(bounds.width - 1.0f, bounds.height / 10.0f * 4.0f - 1.0f);
		outline.lineTo(bounds.width / 28.0f * 20.0f - 1.0f, bounds.height - 1.0f);
		outline.lineTo(0.0f, bounds.height - 1.0f);
		outline.lineTo(0.0f, bounds.height / 10.0f * 2.0f - 1.0f);
		outline.lineTo(bounds.width / 28.0f * 2.0f - 1.0f, 0.0f);
		outline.lineTo(bounds.width / 28.0f * 8.0f - 1.0f, 0.0f);
		outline.lineTo(bounds.width / 28.0f * 10.0f - 1.0f, bounds.height / 10.0f * 2.0f - 1.0f);
		outline.lineTo(bounds.width / 28.0f * 20.0f - 1.0f, bounds.height / 10.0f * 2.0f - 1.0f);
		outline.lineTo(bounds.width / 28.0f * 20.0f - 1.0f, bounds.height / 10.0f * 4.0f - 1.0f);
		g.setColor(getBackground());
		g.fill(outline);
		g.setColor(getForeground());
		g.draw(outline);
	}

	/**
	 * Tests against the path from the last paint in element-relative coordinates; before any paint
	 * the path is empty and no point is inside.
	 */
	public boolean isCellVisible(int x, int y) {
		return outline.contains(x, y);
	}
}
