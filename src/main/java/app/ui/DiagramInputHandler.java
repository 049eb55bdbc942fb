package app.ui;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Handles the mouse and key input on a connector's outline.
 */
public interface DiagramInputHandler extends MouseListener, MouseMotionListener, MouseWheelListener, KeyListener {

	/**
	 * Sets the connector this handler works on.
	 */
	void setVPConnector(ShapeGeometry geometry);
}
