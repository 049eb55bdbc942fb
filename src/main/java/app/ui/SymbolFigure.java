/*
 * Paints a symbol made of a rounded outline, four rectangles and an inset rounded outline, all
 * sized in tenths of the element's bounds. Hit testing uses those same shapes.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.RoundRectangle2D;

/**
 * A UML-symbol.
 */

public class SymbolFigure extends ShapeBase {
	private Rectangle topBox, rightBox, bottomBox, leftBox;
	private RoundRectangle2D outline;
	
	private Rectangle innerBox = new Rectangle();

	public void paintSettings(Graphics2D g) {
		// topBox holds the full element bounds, and every size below is derived from its width and
		// height in integer tenths; for example, width 100 gives innerBox an x of 19 and a width
		// of 29.
		topBox.setBounds(getElement().getBounds());

		// BOX
		outline.setRoundRect(
			0,
			0,
			topBox.width - 1,
			topBox.height - 1,
			topBox.width / 10d - 1,
			topBox.height / 10d - 1);
		innerBox.setBounds(
			topBox.width / 10 * 2 - 1,
			topBox.height / 10 * 2,
			topBox.width / 10 * 3 - 1,
			topBox.width / 10 * 2 - 1);
		g.draw(outline);
		g.draw(innerBox);

		// LEFT
		leftBox.setBounds(
			topBox.width / 10 * 4 - 1,
			topBox.height / 10 * 3,
			topBox.width / 10 * 3 - 1,
			topBox.width / 10 * 4 - 1);

		g.draw(leftBox);

		bottomBox.setBounds(
			topBox.width / 10 * 4 - 1,
			topBox.height / 10 * 7,
			topBox.width / 10 * 3 - 1,
			topBox.width / 10 * 2 - 1);
		g.draw(bottomBox);

		rightBox.setBounds(
			topBox.width / 10 * 6 - 1,
			topBox.height / 10 * 6,
			(int) (topBox.width / 10 * 2.5 - 1),
			topBox.width / 10 * 2 - 1);
		g.draw(rightBox);

		// outline is reset to the inset shape, 5% in and 90% as large, so after painting it holds
		// this inner outline.
		outline.setRoundRect(
			topBox.width / 10d * .5 - 1,
			topBox.height / 10d * .5 - 1,
			topBox.width / 10d* 9 - 1,
			topBox.height / 10d* 9 - 1,
			topBox.width / 10d - 1,
			topBox.height / 10d - 1);
		g.draw(outline);
	}

	public SymbolFigure() {
		super();
		leftBox = new Rectangle();
		bottomBox = new Rectangle();
		rightBox = new Rectangle();
		topBox = new Rectangle();
		outline = new RoundRectangle2D.Double();
	}

	/**
	 * Tests the shapes as they were last painted; before the first paint they are all empty, so
	 * every point misses.
	 */
	public boolean isCellVisible(int x, int y) {
		return innerBox.contains(x, y)
			|| leftBox.contains(x, y)
			|| bottomBox.contains(x, y)
			|| rightBox.contains(x, y)
			|| outline.contains(x, y);
	}

}
