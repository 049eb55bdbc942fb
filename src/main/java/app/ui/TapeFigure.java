package app.ui;

import java.awt.Graphics2D;

public class TapeFigure extends RoundedRectFigure
{

	/**
	 * Paints the shape and adds a small tape logo in its lower right corner.
	 * @param g
	 */
	public void paintLayers(Graphics2D g, DiagramShape shape) {
		super.paintLayers(g, shape);
		// Fills the inherited cachedSize field. The logo is placed from the bottom-right corner.
		shape.getSize(cachedSize);
		
		// apply the shape's stroke
		saveAndApplyStroke(shape, g);

		// Right reel of tape logo
		g.drawRoundRect(cachedSize.width - 25, cachedSize.height - 10, 10, 5, 5, 5);
		// Left reel of tape logo
		g.drawRoundRect(cachedSize.width - 40, cachedSize.height - 10, 10, 5, 5, 5);
		// Center line of tape logo
		g.drawLine(cachedSize.width - 25, cachedSize.height - 7, cachedSize.width - 40 + 10,
				cachedSize.height - 7);
		
		// restore original stroke
		restoreStroke(shape, g);
	}
}
