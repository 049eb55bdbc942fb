package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * ComponentListener that asks the owner panel to update its size on every component event.
 *
 */
class ComponentResizeListener2 extends ComponentAdapter {

	/**
	 * Owner of this listener.
	 */
	private final AbstractToolbarPanel owner;

	/**
	 * Constructor.
	 * 
	 * @param wdw owner panel
	 */
	ComponentResizeListener2(final AbstractToolbarPanel wdw) {

		this.owner = wdw;

	}

	/**
	 * @see java.awt.event.ComponentAdapter#componentResized(java.awt.event.ComponentEvent)
	 */
	public void componentResized(final ComponentEvent event) {
		// Moving, showing and hiding all make the same call as resizing. updateSize therefore runs
		// on every such event and must tolerate repeated calls.
		this.owner.updateSize();
	}

	/**
	 * @see java.awt.event.ComponentAdapter#componentMoved(java.awt.event.ComponentEvent)
	 */
	public void componentMoved(final ComponentEvent event) {
		this.owner.updateSize();
	}

	/**
	 * @see java.awt.event.ComponentAdapter#componentShown(java.awt.event.ComponentEvent)
	 */
	public void componentShown(final ComponentEvent event) {
		this.owner.updateSize();
	}

	/**
	 * @see java.awt.event.ComponentAdapter#componentHidden(java.awt.event.ComponentEvent)
	 */
	public void componentHidden(final ComponentEvent event) {
		this.owner.updateSize();
	}
}
