/*
 * An action listener that calls execute on the owning RecentFilesMenu's fileHost each time its
 * action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener19 implements ActionListener {

	private final RecentFilesMenu owner;

	
    public void actionPerformed(ActionEvent e) {
		owner.fileHost.execute();
	}

	RunActionListener19(RecentFilesMenu owner) {
		this.owner = owner;
	}
}
