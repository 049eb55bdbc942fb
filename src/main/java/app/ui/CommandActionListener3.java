/*
 * Button listener that ignores the event details and asks the owning import panel to browse for
 * files.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandActionListener3 implements ActionListener {

	private final ImportSourcePanel2 owner;

	public void actionPerformed(ActionEvent actionevent) {
		owner.browseFiles();
	}

	CommandActionListener3(ImportSourcePanel2 panel) {
		owner = panel;
	}
}
