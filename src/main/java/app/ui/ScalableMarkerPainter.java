/*
 * Draws a triangular arrow whose size comes from per-index width and height factors. It starts at
 * size index 4 of 7 with fill colour on.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ScalableMarkerPainter extends FillColorOptions {
	private TriangleArrowRenderer painter;

	public void drawArrow(Graphics2D g2d, Point2D point1, Point2D point2) {

		int i = getSizeIndex();
		double d = widthFactors[i];
		// At index 4 the width is 1.444 times getWidth and the height 1.4 times getHeight, so a 9
		// by 10 base gives about 13 by 14.
		double d1 = heightFactors[i] * getHeight();

		painter.draw(g2d, point1, point2, d * getWidth(), d1);
	}

	public ScalableMarkerPainter() {
		setSizeIndex(4);
		setSizeCount(7);

		setUseFillColor(true);
		painter = new TriangleArrowRenderer(this);

		widthFactors[0] = 0.66666666666666663D;
		widthFactors[1] = 0.77777777777777779D;
		widthFactors[3] = 1.2222222222222223D;
		widthFactors[4] = 1.4444444444444444D;
		widthFactors[5] = 2.8888888888888888D;
		widthFactors[6] = 5.5555555555555554D;

		heightFactors[0] = 0.80000000000000004D;
		heightFactors[1] = 0.80000000000000004D;
		heightFactors[3] = 1.2D;
		heightFactors[4] = 1.3999999999999999D;
		heightFactors[5] = 2.7999999999999998D;
		heightFactors[6] = 5.2000000000000002D;
	}
}
