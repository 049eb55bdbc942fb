package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelShowListener implements ActionListener {

	public void actionPerformed(ActionEvent e) {
		// Shows the toolbar's model on every click and ignores the event.
		owner.model.show();
	}

	ModelShowListener(DiagramToolbar toolbar) {
		this.owner = toolbar;
	}

	private final DiagramToolbar owner;
}
