/*
 * On any action event, switches the owning EditorPanel to layout mode 0.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetListener2 implements ActionListener {
	private final EditorPanel owner;

	ResetListener2(EditorPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent evt) {
		owner.setLayoutMode(0);
	}
}
