/*
 * Draws an unfilled thick arrow through a triangle renderer. It scales a base size of 8 by 11 by
 * per-size factors picked with the inherited size index.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ThickArrowShape extends FillColorOptions {

	private TriangleArrowRenderer renderer = new TriangleArrowRenderer(this);

	/**
	 * At size index 0 with the default base, the renderer gets width 8*0.7 = 5.6 and height 11*5/7
	 * ≈ 7.86.
	 */
	public void drawArrow(Graphics2D graphics, Point2D from, Point2D to) {
		int index = getSizeIndex();
		double a = widthFactors[index];
		double b = heightFactors[index];

		renderer.draw(graphics, from, to, a * getWidth(), b * getHeight());
	}

	public ThickArrowShape() {
		widthFactors[0] = 0.7;
		widthFactors[1] = 0.8;

		widthFactors[3] = 1.2;
		widthFactors[4] = 1.4;
		widthFactors[5] = 2.7;
		widthFactors[6] = 5.1;

		heightFactors[0] = 5d / 7d;
		heightFactors[1] = 6d / 7d;

		heightFactors[3] = 8.5d / 7d;
		heightFactors[4] = 10d / 7d;
		heightFactors[5] = 20d / 7d;
		heightFactors[6] = 38d / 7d;

		setUseFillColor(false);

		setWidth(8);
		setHeight(11);
	}
}
