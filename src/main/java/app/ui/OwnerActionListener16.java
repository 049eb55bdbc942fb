package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener16 implements ActionListener {
	private final AlignPopupMenu owner;

	/**
	 * Resets the diagram tools of the owning menu's area on every action.
	 */
	public void actionPerformed(ActionEvent e) {
		owner.area.getDiagram().resetTools();
	}

	OwnerActionListener16(AlignPopupMenu owner) {
		super();
		this.owner = owner;
	}
}
