/*
 * Sets the "stereotype" property on the owner's endA to the command of the chosen action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereotypeListener implements ActionListener {
	private final LinkEndSection owner;

	StereotypeListener(LinkEndSection owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		String stereotypeName = e.getActionCommand();
		// Choosing "Unspecified" stores null rather than that word.
		if ("Unspecified".equals(stereotypeName)) {
			stereotypeName = null;
		}
		owner.endA.setStringProperty("stereotype", stereotypeName);
	}
}
