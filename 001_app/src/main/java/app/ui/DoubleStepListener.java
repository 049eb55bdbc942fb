package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DoubleStepListener implements ActionListener {
	private final NewProjectDialog owner;

	public void actionPerformed(ActionEvent ae) {

		// The step is set to 2 before advance runs.
		owner.setStep(2);
		owner.advance();
	}

	DoubleStepListener(NewProjectDialog owner) {
		this.owner = owner;
	}
}
