/*
 * Keeps a handle's placement on a DiagramElement2 as fractions of the shape's bounds, so the pixel
 * values follow the shape when it moves or is resized. translatePoint turns these fractions into a
 * segment inside the bounds and snaps a point to the nearest point on that segment.
 */
package app.ui;

import java.awt.Point;

public class HandleGeometry implements PointAware {
	/**
	 * Set through setSelected and read by isSelected; the geometry never reads it.
	 */
	private boolean visible;
	private double widthRatio;
	private double heightRatio;
	private double depthRatio;
	private DiagramElement2 shape;
	private double offsetRatio;

	public double getWidthPx() {
		return shape.getBounds().width * widthRatio;
	}

	public double getHeightPx() {
		return shape.getBounds().height * heightRatio;
	}

	public double getOffsetRatio() {
		return offsetRatio;
	}

	public double getDepthPx() {
		return shape.getBounds().height * depthRatio;
	}

	/**
	 * The segment runs from (x + width*offsetRatio, y + height*heightRatio) to (x +
	 * width*widthRatio, y + height*depthRatio) in the shape's bounds, each value truncated to int.
	 * Example: bounds (10,20,100,50) with offset 0, height 0.5, width 1 and depth 0.5 gives
	 * (10,45) to (110,45).
	 */
	public Point translatePoint(Point src) {
		return projectOntoSegment(new Point((int) getOffsetX()
				+ shape.getBounds().x, (int) getHeightPx()
				+ shape.getBounds().y), new Point((int) getWidthPx()
				+ shape.getBounds().x, (int) getDepthPx()
				+ shape.getBounds().y), src);
	}

	public double getWidthRatio() {
		return widthRatio;
	}

	public double getHeightRatio() {
		return heightRatio;
	}

	public void setSelected(boolean newVal) {
		visible = newVal;
	}

	public double getDepthRatio() {
		return depthRatio;
	}

	/**
	 * Values outside 0 to 1 leave the previous ratio unchanged and are not clamped; the width,
	 * height and depth setters follow the same rule.
	 */
	public void setOffsetRatio(double newVal) {
		if (newVal > 1.0D || newVal < 0.0D) {
			return;
		}
		offsetRatio = newVal;
	}

	/**
	 * Projects p0 onto the line through p1 and p2 as a factor t, then clamps to the segment: t
	 * above 1 gives a copy of p2, t at or below 0 a copy of p1, and anything else the interpolated
	 * point rounded by adding 0.5. Example: p1=(0,0), p2=(10,0), p0=(4,7) gives t=40/100=0.4 and
	 * (4,0).
	 */
	private static Point projectOntoSegment(Point p1, Point p2, Point p0) {
		double scaleFactor = ((p0.x - p1.x) * (p2.x - p1.x) + (p0.y - p1.y)
				* (p2.y - p1.y))
				/ (square(p2.x - p1.x) + square(p2.y - p1.y));
		if (scaleFactor > 1.0D) {
			return (Point) p2.clone();
		} else if (scaleFactor <= 0.0D) {
			return (Point) p1.clone();
		} else {
			return new Point((int) (p2.x * scaleFactor + p1.x
					* (1.0D - scaleFactor) + 0.5),
					(int) (p2.y * scaleFactor + p1.y * (1.0D - scaleFactor) + 0.5));
		}
	}

	public HandleGeometry(DiagramElement2 shape) {
		this.shape = shape;
	}

	public void setWidthRatio(double newVal) {
		if (newVal > 1.0D || newVal < 0.0D) {
			return;
		}
		widthRatio = newVal;
	}

	public void setHeightRatio(double newVal) {
		if (newVal > 1.0D || newVal < 0.0D) {
			return;
		}
		heightRatio = newVal;
	}

	public void setDepthRatio(double newVal) {
		if (newVal > 1.0D || newVal < 0.0D) {
			return;
		}
		depthRatio = newVal;
	}

	public boolean isSelected() {
		return visible;
	}

	private static double square(double d) {
		return d * d;
	}

	public double getOffsetX() {
		return shape.getBounds().width * offsetRatio;
	}
}
