package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action that passes the fixed value 1 to the owning popup's setAllClassesVisibility.
 */
class NavigateActionListener implements ActionListener {

	private final ClassPopupMenu owner;

	NavigateActionListener(ClassPopupMenu owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.setAllClassesVisibility(1);
	}
}
