/*
 * Arrow-head style with a base size of 8 by 7, scaled by width and height factor arrays indexed by
 * getSizeIndex. getCornerPoints centres a rectangle horizontally on the target point, and
 * drawArrow passes the same scaled size to a LinkRenderer built with this style.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * An arrow style with rectangular bounds; drawing is delegated to a LinkRenderer.
 */
public class RectangleDiagramStyle extends LineShape2
{
	private LinkRenderer renderer;

	public Point2D[] getCornerPoints(Point2D from, Point2D to)
	{
		Point2D.Double[] corners = new Point2D.Double[4];
		double x = to.getX();
		double y = to.getY();
		int sizeIndex = getSizeIndex();
		double widthFactor = this.widthFactors[sizeIndex];
		double heightFactor = this.heightFactors[sizeIndex];
		double width = (double) this.getWidth();
		double height = (double) this.getHeight();
		// The top edge uses the unconstrained height: at size index 3 the height is 1.2 times 7,
		// which is 8.4, so top is y minus 4.2, while the width and the bottom edge come from
		// constrainDimensions.
		double top = y - heightFactor * height / 2.0D;
		double[] size = this.constrainDimensions(width * widthFactor, height * heightFactor);
		// Corners are ordered top-left, top-right, bottom-left, bottom-right.
		corners[0] = new Point2D.Double(x - size[0] / 2.0D, top);
		corners[1] = new Point2D.Double(x + size[0] / 2.0D, top);
		corners[2] = new Point2D.Double(x - size[0] / 2.0D, top + size[1]);
		corners[3] = new Point2D.Double(x + size[0] / 2.0D, top + size[1]);
		return corners;
	}

	public void drawArrow(Graphics2D g, Point2D from, Point2D to)
	{
		int sizeIndex = getSizeIndex();
		double widthFactor = this.widthFactors[sizeIndex];
		double heightFactor = this.heightFactors[sizeIndex];
		this.renderer.draw(g, from, to, widthFactor * (double) this.getWidth(), heightFactor * (double) this.getHeight());
	}

	public RectangleDiagramStyle()
	{
		this.renderer = new LinkRenderer(this);

		setWidth(8);
		setHeight(7);

		// Index 2 is not set here and keeps the value LineShape2 gives it.
		this.widthFactors[0] = 0.7D;
		this.widthFactors[1] = 0.8D;
		this.widthFactors[3] = 1.2D;
		this.widthFactors[4] = 1.4D;
		this.widthFactors[5] = 2.7D;
		this.widthFactors[6] = 5.1D;
		this.heightFactors[0] = 0.7D;
		this.heightFactors[1] = 0.8D;
		this.heightFactors[3] = 1.2D;
		this.heightFactors[4] = 1.4D;
		this.heightFactors[5] = 2.7D;
		this.heightFactors[6] = 5.1D;
	}
}
