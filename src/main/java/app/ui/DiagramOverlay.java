/*
 * Draws only when the canvas has a last added node, painting it under a 1/zoom scale and then each
 * connection shape at its own offset.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Enumeration;

import javax.swing.JComponent;

/**
 * Overlay on DiagramCanvas6 that ignores the mouse and paints the canvas's
 * last added node together with its connections.
 */
class DiagramOverlay extends JComponent {
	private final DiagramCanvas6 diagram;

	DiagramOverlay(DiagramCanvas6 pComp) {
		diagram = pComp;
	}

	/**
	 * Reporting no point as inside lets mouse events reach the components underneath.
	 */
	public boolean contains(int pX, int pY) {
		return false;
	}

	public void paint(Graphics pGraphics) {
		// The background is cleared only when the node has no connections.
		if (diagram.lastAddedNode != null) {
			if (diagram.lastAddedNode.getConnections().size() == 0) {
				pGraphics.setColor(getBackground());
				pGraphics.fillRect(0, 0, getWidth(), getHeight());
			}
			((Graphics2D) pGraphics).scale(1d / diagram.zoom,
					1d / diagram.zoom);
			diagram.lastAddedNode.paint(pGraphics);
			if (diagram.lastAddedNode.getConnections().size() > 0) {
				for (Enumeration e =
							 diagram.lastAddedNode.getConnections().elements();
					 e.hasMoreElements(); ) {
					DiagramShape shape = (DiagramShape) e.nextElement();
					// Each translation to a shape's position relative to this overlay is undone
					// after the shape is painted.
					pGraphics.translate(shape.getX() - getX(), shape.getY() - getY());
					shape.paint(pGraphics);
					pGraphics.translate(-1 * (shape.getX() - getX()), -1 * (shape.getY() - getY()));
				}
			}
		}
	}
}
