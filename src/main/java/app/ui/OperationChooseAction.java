/*
 * When fired, stores the list's selected operation on the host under the key "operation", then
 * hides both the dialog and the panel's parent container.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;
import javax.swing.JPanel;

class OperationChooseAction implements ActionListener {
	private final JList list;

	private final ModelElement5 host;

	private final OperationPopupMenu2 dialog;

	private final JPanel panel;

	public void actionPerformed(ActionEvent ae) {
		// The cast expects the list to hold ModelBase entries; with nothing selected, null is
		// stored.
		ModelBase operation = (ModelBase) (list.getSelectedValue());
		host.setObject("operation", operation);
		dialog.setVisible(false);
		this.panel.getParent().setVisible(false);
	}

	OperationChooseAction(OperationPopupMenu2 dialog, JList list,
			ModelElement5 host, JPanel panel) {
		this.dialog = dialog;
		this.list = list;
		this.host = host;
		this.panel = panel;
	}

}
