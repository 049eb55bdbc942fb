package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ComponentRefreshAdapter extends ComponentAdapter {
	private final DiagramToolBar owner;

	/**
	 * @param evt
	 * @see java.awt.event.ComponentAdapter#componentResized(java.awt.event.ComponentEvent)
	 */
	public void componentResized(ComponentEvent evt) {
		// All four callbacks share this one call, so any change to how the height is fitted
		// belongs in fitPreferredHeight rather than here.
		owner.fitPreferredHeight();
	}

	/**
	 * @param evt
	 * @see java.awt.event.ComponentAdapter#componentHidden(java.awt.event.ComponentEvent)
	 */
	public void componentHidden(ComponentEvent evt) {
		owner.fitPreferredHeight();
	}

	/**
	 * @param evt
	 * @see java.awt.event.ComponentAdapter#componentShown(java.awt.event.ComponentEvent)
	 */
	public void componentShown(ComponentEvent evt) {
		owner.fitPreferredHeight();
	}

	/**
	 * @param evt
	 * @see java.awt.event.ComponentAdapter#componentMoved(java.awt.event.ComponentEvent)
	 */
	public void componentMoved(ComponentEvent evt) {
		owner.fitPreferredHeight();
	}

	ComponentRefreshAdapter(DiagramToolBar diagramToolBar) {
		owner = diagramToolBar;
	}
}
