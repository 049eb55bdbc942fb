/*
 * Holds an x and y pair that is fixed at construction and only read afterwards.
 */
package app.ui;

/**
 * An offset pointing to a specific point in a diagram (ElementListener6.isHighlightedAt).
 */
public class DiagramOffset {
	private final int x;
	private final int y;

	public DiagramOffset(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
