package app.ui;

import java.awt.Point;

import javax.swing.JComponent;

/**
 * Transparent component that contains no point, so mouse events pass
 * through to the components beneath it.
 */
class TransparentOverlay extends JComponent {

	/**
	 * Both contains overloads return false, so hit-testing never picks this component and clicks
	 * reach what lies beneath.
	 */
	public boolean contains(Point p) {
		return false;
	}

	public TransparentOverlay() {
		// Not opaque, so the components under it stay visible.
		setOpaque(false);
		setLayout(null);
	}

	public boolean contains(int x, int y) {
		return false;
	}
}
