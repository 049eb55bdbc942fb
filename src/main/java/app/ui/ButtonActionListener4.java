/*
 * Passes each action event to the frame's addRegion and ignores the event's details, so each
 * firing adds one region.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener4 implements ActionListener {
	private final StateTestFrame target;

	public void actionPerformed(ActionEvent actionevent) {
		target.addRegion();
	}

	ButtonActionListener4(StateTestFrame statetestframe) {
		target = statetestframe;
	}
}
