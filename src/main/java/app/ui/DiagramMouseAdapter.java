package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DiagramMouseAdapter extends MouseAdapter {
	private final PopupScrollPane owner;

	/**
	 * Hides the popup first, then suspends the canvas layout while the scroll bar is held and repaints
	 * only its visible area (release resumes it, which runs one layout update). A
	 * missing model or canvas is skipped.
	 */
	public void mousePressed(MouseEvent e) {
		owner.hidePopup();

		if ((owner.model != null) && (owner.model.getDiagram() != null)) {
			DiagramCanvas canvas = owner.model.getDiagram();

			canvas.setSuspended(true);
			canvas.repaint(canvas.getVisibleRect());
		}
	}

	public void mouseReleased(MouseEvent e) {
		if ((owner.model != null) && (owner.model.getDiagram() != null)) {
			DiagramCanvas canvas = owner.model.getDiagram();

			canvas.setSuspended(false);
			canvas.repaint(canvas.getVisibleRect());
		}
	}

	DiagramMouseAdapter(PopupScrollPane owner) {
		super();
		this.owner = owner;
	}
}
