package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener21 implements ActionListener
{
	private final FilePanel owner;

	public void actionPerformed(ActionEvent e) {
		// The Open button: dismiss is the file operation's open callback. Does nothing when no file
		// operation is bound.
		if (owner.selected != null) {
			owner.selected.dismiss();
		}
	}

	RefreshActionListener21(FilePanel owner) {
		this.owner = owner;
	}
}
