/*
 * Applies a zoom percentage typed into the owner's field.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ValueFieldListener implements ActionListener {

	public void actionPerformed(ActionEvent ae) {
		int newValue;
		try {
			newValue = new Integer(owner.percentField.getText().trim())
					.intValue();

			// An unchanged value skips the model; a rejected value, or text that is not an integer
			// such as "abc", puts the last accepted value back in the field.
			if (owner.value != newValue) {
				if (!owner.model.setZoomPercent(newValue)) {
					owner.percentField.setText(owner.value + "");
				} else
					owner.value = newValue;
			}

		} catch (Exception e) {
			owner.percentField.setText(owner.value + "");
		}

	}

	private final OverlapPercentPanel owner;

	ValueFieldListener(OverlapPercentPanel owner) {
		this.owner = owner;
	}
}
