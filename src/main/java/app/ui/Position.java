/*
 * Stores an x and y coordinate as doubles. The final accessors prevent subclasses from overriding
 * them.
 */
package app.ui;

public class Position extends Graphics2DRenderer {
	private double x;
	private double y;

	public final double getX() {
		return x;
	}

	final public void setY(double y) {
		this.y = y;
	}

	final public void setX(double x) {
		this.x = x;
	}

	final public double getY() {
		return y;
	}

}
