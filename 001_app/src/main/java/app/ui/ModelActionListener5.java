package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelActionListener5 implements ActionListener {
	private final UseCaseContextMenu owner;

	public void actionPerformed(ActionEvent event) {
		// The command id is fired unchanged on the menu's element.
		owner.element.fireBackgroundChanged("0ucSch");
	}

	ModelActionListener5(UseCaseContextMenu owner) {
		this.owner = owner;
	}
}
