/*
 * Draws a marker between two points by combining an ellipse figure with a simple line painter,
 * both built with this renderer as their owner. The constructor sets a 6 by 12 unfilled base size
 * and per-size scaling tables, and drawing takes its sizes from getDimensions.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ArrowRenderer extends FillColorOptions {
	private EllipseFigure shapeHelper;
	private SimpleLinePainter arrowPainter;

	public ArrowRenderer() {
		this.shapeHelper = new EllipseFigure(this);
		this.arrowPainter = new SimpleLinePainter(this);
		this.setUseFillColor(false);
		this.setWidth(6);
		this.setHeight(12);
		// Multiplying by 1.0 forces floating-point division, so 6 / 12 gives 0.5 rather than the
		// integer result 0.
		this.scale = this.getWidth() / (this.getHeight() * 1.0);
		this.widthFactors[0] = 0.75;
		this.widthFactors[1] = 0.875;
		this.widthFactors[3] = 1.125;
		this.widthFactors[4] = 1.375;
		this.widthFactors[5] = 2.625;
		this.widthFactors[6] = 4.875;
		this.heightFactors[0] = 0.7272727272727273D;
		this.heightFactors[1] = 0.8181818181818182D;
		this.heightFactors[3] = 1.1818181818181819D;
		this.heightFactors[4] = 1.4545454545454546D;
		this.heightFactors[5] = 2.8181818181818183D;
		this.heightFactors[6] = 5.2727272727272725D;
	}

	public void drawArrow(Graphics2D graphics, Point2D start, Point2D end) {
		int sizeIndex = getSizeIndex();
		double widthFactor = this.widthFactors[sizeIndex];
		double heightFactor = this.heightFactors[sizeIndex];
		double scaledWidth = (double) this.getWidth() * widthFactor;
		double scaledHeight = (double) this.getHeight() * heightFactor;
		double endX = end.getX();
		double endY = end.getY();
		double[] dimensions = this.getDimensions();
		// Both size arguments are dimensions[0], so the ellipse gets equal width and height.
		this.shapeHelper.draw(graphics, start, end, dimensions[0], dimensions[0]);
		// the line ends three quarters of the shape's height below the end point
		Point2D.Double lineEnd = new Point2D.Double(endX, endY + dimensions[1] * 3.0D / 4.0D);
		this.arrowPainter.draw(graphics, start, lineEnd, dimensions[0], dimensions[1]);
	}
}
