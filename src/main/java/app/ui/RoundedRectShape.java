/*
 * Layer drawn as a rounded rectangle with corner arcs of 20, its box recomputed from the canvas
 * size on every paint and hit test. The fill is drawn only when enabled, the outline always.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/** Shape drawn as a rounded rectangle. */

public class RoundedRectShape extends AbstractDiagramLayer {

	Rectangle bounds = new Rectangle();

	public RoundedRectShape(double d, double d1, double d2, double d3,
			boolean enabled) {

		super(d, d1, d2, d3, enabled);

	}

	public RoundedRectShape(double d, double d1, double d2, double d3) {
		this(d, d1, d2, d3, true);
	}

	public void paint(Graphics2D g, Dimension canvasSize, Color background,
			Color color1) {

		updateBounds(canvasSize);

		if (isEnabled()) {

			g.setColor(background);
			g.fillRoundRect(bounds.x, bounds.y, bounds.width, bounds.height,
					20, 20);
		}

		g.setColor(color1);
		g.drawRoundRect(bounds.x, bounds.y, bounds.width, bounds.height, 20, 20);

	}

	public boolean hitTest(int i, int j, Dimension canvasSize,
			boolean forceFill) {

		updateBounds(canvasSize);

		// The test uses the plain box, so rounded corners count as inside and forceFill has no
		// effect.
		return bounds.contains(i, j);

	}

	private void updateBounds(Dimension canvasSize) {

		// One pixel is taken off each size, since drawRoundRect covers width plus one pixel,
		// keeping the outline on the canvas.
		int w = canvasSize.width - 1;
		int h = canvasSize.height - 1;
		bounds.setBounds(mapOrigin(w), mapStart(h), mapScale(w), mapEnd(h));
	}

}
