package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramActionListener2 implements ActionListener {
	private final NavigationToolbar toolbar;
public void actionPerformed(ActionEvent e) {
	// Forward: the IDE bridge moves to the next file (Back is DelegatingActionListener30).
	toolbar.getFrame().getIdeBridge().execute();
}
DiagramActionListener2(NavigationToolbar toolbar) {
	this.toolbar = toolbar;
}
}
