/*
 * Keeps the panel and calls its applyToModel on every action, without checking which item was
 * chosen.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Brace style box listener of the C++ code style panel: a new brace type is applied to the preview
 * at once.
 */
class OwnerActionListener5 implements ActionListener {
	private final CodeStylePanel2 owner;

	OwnerActionListener5(CodeStylePanel2 owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.applyToModel();
	}
}
