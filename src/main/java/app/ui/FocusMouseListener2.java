/*
 * Mouse handler for an EditableLabelField. Since AWT delivers pressed before clicked, a click
 * first runs applyProject, then focuses the text field and runs apply; enter, exit and release do
 * nothing.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class FocusMouseListener2 implements MouseListener {
	private final EditableLabelField owner;

	public void mouseExited(MouseEvent event) {
	}

	public void mouseReleased(MouseEvent event) {
	}

	public void mousePressed(MouseEvent event) {
		owner.applyProject();
	}

	FocusMouseListener2(EditableLabelField owner) {
		this.owner = owner;
	}

	public void mouseClicked(MouseEvent event) {
		owner.textField.requestFocus();
		owner.apply();
	}

	public void mouseEntered(MouseEvent event) {
	}
}
