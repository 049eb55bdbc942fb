/*
 * Forwards each action event to the owning button's current action, and does nothing while that
 * action is null.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener33 implements ActionListener {
	private final PopupActionButton button;

	public void actionPerformed(ActionEvent event) {
		if (button.action != null)
			button.action.actionPerformed(event);
	}

	DelegatingActionListener33(PopupActionButton owner) {
		button = owner;
	}
}
