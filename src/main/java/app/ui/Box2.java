/*
 * Rectangle whose x and y are fixed at construction while width and height stay settable; the
 * two-argument constructor leaves both at zero. With x 1, y 2, width 3 and height 4, toString
 * prints "(1, 2) (3, 4)".
 */
package app.ui;

public class Box2 {

	private int width, height;
	private final int x, y;
	
	public int getWidth() {
		return width;
	}

	public int getY() {
		return y;
	}

	public Box2(int x, int y, int width, int height) {
		this(x,y);
		setWidth(width);
		setHeight(height);
	}
	
	public Box2(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getHeight() {
		return height;
	}

	public int getX() {
		return x;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setWidth(int width) {
		this.width = width;
	}
	
	public String toString() {
		return "(" +getX() + ", " + getY() + ") (" + getWidth() + ", " + getHeight() + ")";
	}
}
