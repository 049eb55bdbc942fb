/*
 * Builds a two-item popup whose labels are translated when the menu is made; each item switches
 * the import mode of every row in the given ImportTableModel.
 */
package app.ui;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Popup menu of the outdated code table: sets every row's import mode at once, to follow the
 * model or to follow the user's code.
 */
class ImportUpdatePopupMenu extends JPopupMenu {
	final ImportTableModel parentEditor;

	ImportUpdatePopupMenu(ImportTableModel tableModel) {
		this.parentEditor = tableModel;
		JMenuItem followModel = new JMenuItem(LanguageManager.getInstance().translate(ImportTableModel.FOLLOW_MODEL_LABEL));
		// This item calls the model directly with FOLLOW_MODEL_VALUE; the second item goes through
		// ModeSwitchListener, which is handed this menu instead of the model.
		followModel.addActionListener(e -> parentEditor.applyFollowMode(ImportTableModel.FOLLOW_MODEL_VALUE));
		add(followModel);
		JMenuItem followCode = new JMenuItem(LanguageManager.getInstance().translate(ImportTableModel.FOLLOW_USER_CODE_LABEL));
		followCode.addActionListener(new ModeSwitchListener(this));
		add(followCode);
	}
}
