/*
 * Action listener that hands each action event to the options dialog's apply handler.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ListenerDelegate implements ActionListener {
	private final OptionsDialog dialog;
public void actionPerformed(ActionEvent evt) {
	dialog.onApply(evt);
}
ListenerDelegate(OptionsDialog dialog) {
	this.dialog = dialog;
}
}
