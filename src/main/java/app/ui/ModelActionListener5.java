package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelActionListener5 implements ActionListener {
	private final UseCaseContextMenu owner;

	public void actionPerformed(ActionEvent event) {
		// The command id goes to the element's diagram, as the diagram popup's item sends it.
		owner.element.getParent().firePropertyReset("0ucSch");
	}

	ModelActionListener5(UseCaseContextMenu owner) {
		this.owner = owner;
	}
}
