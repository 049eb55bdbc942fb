package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener21 implements ActionListener
{
	private final FilePanel owner;

	public void actionPerformed(ActionEvent e) {
		// Does nothing when no file is selected.
		if (owner.selected != null) {
			owner.selected.refresh();
		}
	}

	RefreshActionListener21(FilePanel owner) {
		this.owner = owner;
	}
}
