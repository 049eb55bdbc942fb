/*
 * Draws a triangular arrow head whose tip sits on p2 and whose base centre lies the configured
 * height back from it along the line from p1, with corners the configured width to each side. Line
 * colour and stroke weight come from the LineShape2 config; the optional fill is read only when
 * the config also implements FillColorOptions.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * Paints an arrow head as configured by the line shape.
 */
public class ArrowPainter {

	private LineShape2 config;

	public ArrowPainter(LineShape2 config) {
		super();
		this.config = config;
	}

	/**
	 * Paint a arrow coloring according to the configuration object
	 */
	public void drawArrow(Graphics2D g, Point2D p1, Point2D p2) {
		double x0 = p1.getX();
		double y0 = p1.getY();
		double x1 = p2.getX();
		double y1 = p2.getY();

		// Nudging x0 keeps length above zero, since equal points would otherwise divide by zero
		// below.
		if ((x0 == x1) && (y0 == y1)) {
			x0 = x0 + 1; // fix for equal points
		}

		double x0m = 1;
		if (x0 < x1) {
			x0m = 1;
		} else {
			x0m = -1;
		}

		double y0m = 1;
		if (y0 < y1) {
			y0m = 1;
		} else {
			y0m = -1;
		}

		double xc;
		double yc;

		// dx and dy are absolute distances; x0m and y0m restore the direction wherever they are
		// applied.
		double dx = (x1 - x0) * x0m;
		double dy = (y1 - y0) * y0m;

		double length = Point2D.distance(x0, y0, x1, y1);

		double height = config.getHeight();

		xc = ((dx / length) * (length - height));
		yc = ((dy / length) * (length - height));

		xc = (x0 + (xc * x0m));
		yc = (y0 + (yc * y0m));

		// Offset perpendicular to the line with length width, so the base spans twice the width.
		// Example: p1 (0,0), p2 (100,0), height 10, width 5 gives tip (100,0) and corners (90,5)
		// and (90,-5).
		double dx1 = ((dy / length) * config.getWidth());
		double dy1 = ((dx / length) * config.getWidth());

		double dx2 = dx1;
		double dy2 = dy1;

		int xs[] = new int[3];
		int ys[] = new int[3];

		xs[0] = (int) x1;
		ys[0] = (int) y1;
		xs[1] = (int) (xc + (dx1 * x0m));
		ys[1] = (int) (yc - (dy2 * y0m));
		xs[2] = (int) (xc - (dx2 * x0m));
		ys[2] = (int) (yc + (dy1 * y0m));

		GeneralPath gp = new GeneralPath();

		gp.moveTo(xs[0], ys[0]);
		gp.lineTo(xs[1], ys[1]);
		gp.lineTo(xs[2], ys[2]);
		gp.closePath();

		Color color = config.getLineColor();
		int width = config.getLineWeight();
		// The stroke and paint set from here on stay on g after the call returns.
		g.setStroke(new BasicStroke(width));

		boolean useFillColor = false;
		Color backgroundColor = null;

		if (config instanceof FillColorOptions) {
			FillColorOptions options = (FillColorOptions) config;
			useFillColor = options.isUseFillColor();
			backgroundColor = options.getFillColor();
		}

		if (useFillColor) {
			g.setPaint(backgroundColor);
			g.fill(gp);

			g.setPaint(color);
			g.drawPolygon(xs, ys, 3);
		} else {
			g.setPaint(color);
			g.draw(gp);
		}

	}
}
