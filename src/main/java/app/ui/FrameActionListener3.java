/*
 * Action listener that ignores the event details and calls handleAction on the owning menu's
 * fileHost.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionListener3 implements ActionListener {
	private final RecentFilesMenu owner;

	public void actionPerformed(ActionEvent event){
		this.owner.fileHost.handleAction();
	}

	
	FrameActionListener3(RecentFilesMenu owner) {
		this.owner = owner;
	}

}
