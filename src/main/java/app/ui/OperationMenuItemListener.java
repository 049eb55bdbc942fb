/*
 * On mouse release, stores the list's selected operation in the handler under the key "operation",
 * clears the menu selection path and hides the panel's parent.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.MenuSelectionManager;

class OperationMenuItemListener extends MouseAdapter {
	private final OperationPopupMenu owner;

	private final JList list;

	private final ModelElement5 handler;

	private final JPanel panel;

	public void mouseReleased(MouseEvent e) {
		// The cast requires ModelBase list items; with no selection, null is stored.
		ModelBase operation = (ModelBase) list.getSelectedValue();
		handler.setObject("operation", operation);
		MenuSelectionManager.defaultManager().clearSelectedPath();
		panel.getParent().setVisible(false);
	}

	OperationMenuItemListener(OperationPopupMenu owner, JList list,
			ModelElement5 handler, JPanel panel) {
		this.owner = owner;
		this.list = list;
		this.handler = handler;
		this.panel = panel;
	}
}
