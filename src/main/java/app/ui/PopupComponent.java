package app.ui;

import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
	<p>PopupComponent is a component that shows a popup menu through its popup handler and whose
	mouse hit test can be enabled or disabled.</p>
*/
abstract public class PopupComponent extends JComponent {
	/**
		<p>Shows if the test for mouse hits is enabled or not. The mouse hit test is disabled then the
		mouse events are ignored by this component.</p>
		<p>By default hit test is disabled.</p>
	*/
	private boolean hitEnabled = false;
	/**
		<p>Handles the popup events.</p>
	*/
	protected MouseHandler popupHandler;
	/**
		<p>Specifies the zoom factor.</p>
	*/
	private double zoom = 1;
	/**
		Constructor used for initializing the component.
	
		@param popup the popup handler to be used with this component
	*/
	public PopupComponent(MouseHandler popup) {//NOSONAR
		super();
		popupHandler = popup;
		// The listener is added once here and holds a reference to this component.
		addMouseListener(new ComponentMouseHandler(this));
	}
	/**
		<p>Shows the popup menu when the event is a popup trigger.</p>
		@param me the mouse event, triggering this method
	*/
	void handlePopup(MouseEvent me) {
		// Without a handler no popup is shown. isPopupTrigger is platform-dependent, true on press
		// on some systems and on release on others.
		if (popupHandler != null) {
			if (me.isPopupTrigger()) {
				popupHandler.showPopup(me.getComponent(), me.getX(), me.getY());
			}
		}
	}
	/**
		<p>Sets the shape of this component.</p>
	*/
	public abstract void setShape(ShapeElement shape);
	/**
		<p>Checks if the component contains the specified point.</p>
		@param x the horizontal coordinate
		@param y the vertical coordinate
		@return true if the hit test is enabled and this object contains the point specified by the
		arguments or false otherwise
	*/
	@Override
	public boolean contains(int x, int y) {
		boolean res = false;
		// With hit testing off this always reports false, so Swing treats every point as outside
		// and mouse events reach the components beneath.
		if (hitEnabled) {
			res = super.contains(x, y);
		}
		return res;
	}
	/**
		<p>Enables or disables the test for mouse events. When disabled, the mouse events are forwarded to
		other components.</p>
		@param enabled true if mouse hit is enabled or false otherwise
	*/
	public void setHitEnabled(boolean enabled) {
		hitEnabled = enabled;
	}
	/**
		<p>Checks if the mouse hit test is enabled or not.</p>
		@return true if mouse hit test is enabled or false otherwise
	*/
	public boolean isHitEnabled() {
		return hitEnabled;
	}
	/**
		<p>Sets the zoom factor to be applied.</p>
		@param zoomFactor the new zoom factor
	*/
	public void setZoom(final double zoomFactor) {
		// Only the value is stored; nothing here repaints or resizes the component.
		zoom = zoomFactor;
	}
	/**
		<p>Returns the current zoom factor.</p>
		@return the current zoom factor, a double value
	*/
	public double getZoom() {
		return zoom;
	}
}
