package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class ToggleActionListener13 implements ActionListener {
	private final DockPopupMenu popupMenu;

	public void actionPerformed(ActionEvent e) {
		// The source must be the JCheckBoxMenuItem; its checked state becomes the target's auto-hide
		// state.
		JCheckBoxMenuItem dockMenu = (JCheckBoxMenuItem) e.getSource();

		popupMenu.target.setAutoHide(dockMenu.isSelected());
	}

	ToggleActionListener13(DockPopupMenu owner) {
		popupMenu = owner;
	}
}
