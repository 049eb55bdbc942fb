package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DoubleStepListener implements ActionListener {
	private final NewProjectDialog owner;

	public void actionPerformed(ActionEvent ae) {

		// Like the OK listener, but the dialog closes with result 2.
		owner.setSpacing(2);
		owner.isSelectedState();
	}

	DoubleStepListener(NewProjectDialog owner) {
		this.owner = owner;
	}
}
