package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

/**
	The abstract input handler with empty implementations of the input methods.

	@see DiagramInputHandler
*/
public abstract class InputAdapter implements DiagramInputHandler {
	/**
		Method invoked when the mouse has been moved.
	
		@param event the mouse event triggering this method
	*/
	public void mouseMoved(MouseEvent event) {
	}

	/**
		Method invoked when the mouse button has been pressed down.
	
		@param event the mouse event triggering this method
	*/
	public void mousePressed(MouseEvent event) {
	}

	/**
		Method invoked when the mouse button has been released.
	
		@param event the mouse event triggering this method
	*/
	public void mouseReleased(MouseEvent event) {
	}

	/**
		Method invoked when the mouse button has been pressed and released.
	
		@param event the mouse event triggering this method
	*/
	public void mouseClicked(MouseEvent event) {
	}

	/**
		Method invoked when the mouse has been dragged.
	
		@param event the mouse event triggering this method
	*/
	public void mouseDragged(MouseEvent event) {
	}

	/**
		Method invoked when the mouse has just entered the component.
	
		@param event the mouse event triggering this method
	*/
	public void mouseEntered(MouseEvent event) {
	}

	/**
		Method invoked when the mouse has just exited the component.
	
		@param event the mouse event triggering this method
	*/
	public void mouseExited(MouseEvent event) {
	}

	/**
		Method invoked when the mouse wheel is moved.
		
		@param event the wheel event triggering this method
	*/
	public void mouseWheelMoved(MouseWheelEvent event) {
	}

	/**
		Method invoked when a keyboard key is pressed.
	
		@param event the key event triggering this method
	*/
	public void keyPressed(KeyEvent event) {
	}

	/**
		Method invoked when a keyboard key is released.
	
		@param event the key event triggering this method
	*/
	public void keyReleased(KeyEvent event) {
	}

	/**
		Method invoked when a keyboard key is typed: pressed and released.
	
		@param event the key event triggering this method
	*/
	public void keyTyped(KeyEvent event) {
	}

	/**
		Sets the VP connector of this handler.
	
		@param geometry the connector to be used
	*/
	public abstract void setVPConnector(ShapeGeometry geometry);
}
