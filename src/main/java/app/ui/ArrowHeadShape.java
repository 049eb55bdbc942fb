/*
 * Draws an arrowhead through a curved-shape painter. It scales a base size of 7 by 6 by per-size
 * factors picked with the inherited size index.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ArrowHeadShape extends FillColorOptions {

	private CurvedShapePainter renderer = new CurvedShapePainter(this);

	/**
	 * At index 0 with the default base, both factors are 6/9. That gives a width of 7*6/9 ≈ 4.67
	 * and a height of 6*6/9 = 4.
	 */
	public void drawArrow(Graphics2D graphics, Point2D from, Point2D to) {
		int index = getSizeIndex();
		double a = widthFactors[index];
		double b = heightFactors[index] * getHeight();

		renderer.draw(graphics, from, to, a * getWidth(), b);
	}

	public ArrowHeadShape() {
		setWidth(7);
		setHeight(6);

		widthFactors[0] = 6d / 9d;
		widthFactors[1] = 7d / 9d;

		widthFactors[3] = 11d / 9d;
		widthFactors[4] = 13d / 9d;
		widthFactors[5] = 26d / 9d;
		widthFactors[6] = 50d / 9d;

		heightFactors[0] = 6d / 9d;
		heightFactors[1] = 7d / 9d;

		heightFactors[3] = 11d / 9d;
		heightFactors[4] = 13d / 9d;
		heightFactors[5] = 26d / 9d;
		heightFactors[6] = 50d / 9d;
	}
}
