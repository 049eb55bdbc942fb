/*
 * Detaches the popup menu's context element when the action fires, asking for a yes/no
 * confirmation first if the general options call for it.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

class DeleteActionListener3 implements ActionListener {
	private final ModelPopupMenu2 popupMenu;

	DeleteActionListener3(ModelPopupMenu2 owner) {
		popupMenu = owner;
	}

	public void actionPerformed(ActionEvent actionEvent) {
		OptionsManager data = OptionsManager.getInstance();
		PreferenceSettings general = data.getGeneralOptions();
		// Confirmation is asked only when the general option is on.
		if (general.isConfirmDelete()) {
			// Any answer other than Yes leaves the element attached.
			if (Dialogs.showConfirmDialog(SwingUtilities.getRoot(popupMenu.context),
					"Are you sure want to delete?",
					"Delete", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				popupMenu.context.detach();
			}
		} else {
			popupMenu.context.detach();
		}

	}
}
