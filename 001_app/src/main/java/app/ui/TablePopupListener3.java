package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Right-click menu of the template table: deletes the selected templates when the changes are
 * applied.
 */
class TablePopupListener3 extends MouseAdapter {
	private final TemplateBrowserPanel owner;

	TablePopupListener3(TemplateBrowserPanel owner) {
		this.owner = owner;
	}

	public void mouseReleased(MouseEvent event) {
		// For a mouse, isMetaDown is true on the right button.
		if (event.isMetaDown() && owner.templateTable.getSelectedRowCount() > 0) {
			JPopupMenu pop = new JPopupMenu();
			JMenuItem delete = new JMenuItem(LanguageManager.getInstance().translate("Delete"));
			delete.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					owner.templateModel.deleteRows(owner.templateTable.getSelectedRows());
					owner.templateTable.clearSelection();
					owner.templateTable.updateUI();
				}
			});
			pop.add(delete);
			pop.show(event.getComponent(), event.getX(), event.getY());
		}
	}
}
