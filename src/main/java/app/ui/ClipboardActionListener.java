/*
 * Picks one of three copy behaviours for the edit tool bar's selection by comparing the configured
 * copy-action option against two fixed labels.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** 
 * A listener for selection actions.
 */
class ClipboardActionListener implements ActionListener {
	private final EditToolBar view;
ClipboardActionListener(EditToolBar view) {
	this.view = view;
}
public void actionPerformed(ActionEvent e) {
	final String IMAGE = "Copy to System Clipboard as Image";
	final String WITHIN = "Copy within VP-UML";
	
	String action = OptionsManager.getInstance().getUIOptions().getCopyAction();
	
	if (IMAGE.equals(action)) {
		view.selection.copyAsImage();
	}
	else if (WITHIN.equals(action)) {
		view.selection.close();
	}
	else {
		view.selection.copyAsOle();
	}
}
}
