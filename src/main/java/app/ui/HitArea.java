/*
 * Tests whether a point lands on an area, either a stored Shape or a plain x, y, width and height
 * rectangle, scaled by the factor from setScale (1 by default). The Shape constructor also copies
 * the shape's integer bounds into the rectangle fields, which the getters and toString report.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;

public class HitArea implements ShapeTypeConstants {
	public boolean hitTest(int xval, int yval) {
		boolean rv = false;

		if (shape != null) {
			// Lines and paths have no interior, so a 10 by 10 box around the point is tested for
			// intersection instead. At scale 2, a click at (20, 20) tests the box from (7.5, 7.5)
			// to (12.5, 12.5) in shape coordinates.
			if (shape instanceof Line2D || shape instanceof GeneralPath) {
				rv = shape.intersects((xval - 5) / scale, (yval - 5) / scale,
						10.0f / scale, 10.0f / scale);
			} else {
				// Other shapes are tested in unscaled coordinates, found by dividing the point by
				// the scale.
				rv = shape.contains(xval / scale, yval / scale);
			}
		} else {
			// Without a shape, the rectangle is scaled up instead, and points on its edges count
			// as inside.
			rv = (xval >= (scale * x) && xval <= (scale * (x + width))
					&& (yval >= (scale * y) && yval <= (scale * (y + height))));
		}
		return rv;
	}

	public HitArea(Shape shape) {
		this.shape = null;
		this.shape = shape;

		// Bounds are truncated to int, and the shape must be non-null here because getBounds is
		// called on it.
		x = (int) this.shape.getBounds().getX();
		y = (int) this.shape.getBounds().getY();
		width = (int) this.shape.getBounds().getWidth();
		height = (int) this.shape.getBounds().getHeight();
	}

	public HitArea() {
		shape = null;
	}

	public HitArea(int x, int y, int w, int h) {
		this.x = x;
		this.y = y;
		this.width = w;
		this.height = h;
	}

	public void paint(Graphics g) {
		// empty method.
	}

	public boolean isRectangular() {
		return (shape == null);
	}

	public String toString() {
		return new StringBuffer().append(" x =").append(Integer.valueOf(x).toString()).append(" y =")
				.append(Integer.valueOf(y).toString()).append(" w =")
				.append(Integer.valueOf(width).toString()).append(" h =")
				.append(Integer.valueOf(height).toString()).toString();
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public int getX3() {
		return x;
	}

	public int getHeight3() {
		return height;
	}

	protected void setShape(Shape shape) {
		this.shape = shape;
	}

	protected void setBounds(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getY3() {
		return y;
	}

	protected void setBoundsFromRect(Rectangle rect) {
		this.x = (int) rect.getX();
		this.y = (int) rect.getY();
		this.width = (int) rect.getWidth();
		this.height = (int) rect.getHeight();
	}

	public int getWidth2() {
		return width;
	}

	private int x = 0, y = 0, width = 0, height = 0;
	private Shape shape = null;
	private float scale = 1.0f;
}
