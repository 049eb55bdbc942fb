package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class CheckBoxActionListener5 implements ActionListener {
	private final DockPopupMenu adaptee;

	public void actionPerformed(ActionEvent ae) {
		// The event source must be a JCheckBoxMenuItem, or the cast throws. Its selected state
		// becomes the target's resizable state.
		adaptee.target.setResizable(((JCheckBoxMenuItem) ae
				.getSource()).isSelected());
	}

	CheckBoxActionListener5(DockPopupMenu adaptee) {
		this.adaptee = adaptee;
	}
}
