/*
 * A transparent component with no layout manager that reports no point as inside itself, so Swing
 * hit testing passes through it.
 */
import java.awt.Point;

import javax.swing.JComponent;

class NonHittablePanel extends JComponent {

	public boolean contains(Point p) {
		return false;
	}

	public NonHittablePanel() {
		setOpaque(false);
		setLayout(null);
	}

	public boolean contains(int x, int y) {
		return false;
	}
}
