/*
 * Renames the project template in the selected table row through an input dialog prefilled with
 * its current description.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class ProjectTemplateRenameListener implements ActionListener {
	private final TemplatePopupMenu menu;

	ProjectTemplateRenameListener(TemplatePopupMenu menu) {
		this.menu = menu;
	}

	public void actionPerformed(ActionEvent event) {
		Object object=menu.table.getModel().getValueAt(menu.table.getSelectedRow(), 0);
		if(object instanceof ProjectSettings3) {
			ProjectSettings3 item=(ProjectSettings3)object;
			String label = JOptionPane.showInputDialog(menu.getInvoker(),
				"The new name of the project template.", item.getDescription());
				// A cancelled dialog gives null and an empty entry is ignored; updateUI refreshes
				// the table to show the new name.
				if(label != null && label.length() > 0) {
					item.setDescription(label);
					menu.table.updateUI();
				}
		}
	}

}
