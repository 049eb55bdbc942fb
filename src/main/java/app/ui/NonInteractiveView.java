package app.ui;

import java.awt.event.MouseListener;

class NonInteractiveView extends DefaultView2{
	private final PrintPreview owner;

	NonInteractiveView(PrintPreview owner) {
		this.owner = owner;
	}

	/**
	 * Drops every listener, so mouse listeners added through this method never receive events.
	 */
	/**
	 * A flat toolbar has no border around its button groups.
	 */
	public void setFlat(boolean flat) {
		setBorder(flat ? null : javax.swing.BorderFactory.createEtchedBorder());
	}

	public synchronized void addMouseListener(MouseListener listener) {
		//prevent adding
	}
}
