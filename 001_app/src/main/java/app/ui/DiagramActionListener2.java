package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramActionListener2 implements ActionListener {
	private final NavigationToolbar toolbar;
public void actionPerformed(ActionEvent e) {
	// Goes back on the toolbar's current page, which must exist.
	toolbar.getCurrentPage().goBack();
}
DiagramActionListener2(NavigationToolbar toolbar) {
	this.toolbar = toolbar;
}
}
