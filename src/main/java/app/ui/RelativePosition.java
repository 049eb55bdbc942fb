/*
 * Point position inside a parent diagram element, stored as x and y fractions. With the selected
 * flag off, getX and getY scale the fractions by the parent's current width and height; with it
 * on, they return the stored values as they are. translatePoint adds the parent's origin to give
 * an absolute point.
 */
package app.ui;

import java.awt.Point;

public class RelativePosition implements PointAware {

	private double yFraction;
	private double xFraction;
	private boolean relative;
	private DiagramElement2 parent;

	/**
	 * Values outside 0..1 are ignored and the old fraction is kept; for example, 1.5 leaves
	 * xFraction unchanged.
	 */
	public void setXFraction(double value) {
		if (value > 1.0 || value < 0.0){
			return;
		}
		xFraction = value;
	}

	public void setYFraction(double value) {
		if (value > 1.0 || value < 0.0){
			return;
		}
		yFraction = value;
	}

	public double getY() {
		if (isSelected()) {
			return getYFraction();
		}
		else {
			return parent.getBounds().height * getYFraction();
		}
	}

	public RelativePosition(DiagramElement2 parent) {
		this.parent = parent;
	}

	/**
	 * With the flag off, parent width 200 and xFraction 0.25, this returns 50.0.
	 */
	public double getX() {
		if (isSelected()) {
			return getXFraction();
		}
		else {
			return parent.getBounds().width * getXFraction();
		}
	}

	/**
	 * Coordinates are truncated to int before the parent offset is added: x 50.7 with parent x 10
	 * gives 60.
	 */
	public Point translatePoint(Point p) {
		return new Point((int)getX() + parent.getBounds().x, (int)getY() + parent.getBounds().y);
	}

	public double getXFraction() {
		return xFraction;
	}

	public double getYFraction() {
		return yFraction;
	}

	public void setSelected(boolean value) {
		relative = value;
	}

	public boolean isSelected() {
		return relative;
	}

}
