/*
 * On a menu choice, sets the import icon, stores a label in the UI options, makes the clicked item
 * current and stops the owner.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

class SelectMenuItemListener implements ActionListener{
	public void actionPerformed(ActionEvent e){
		importMenu.button.setMainIcon(Icons.IMPORT_ICON);
		// This runs before the reassignment below, so the stored label belongs to the item that
		// was current before the click.
		OptionsManager.getInstance().getUIOptions().setImportLabel(importMenu.roseItem.getText());
		importMenu.roseItem = (JMenuItem)e.getSource();
		importMenu.owner.stop();
	}
    private final ImportMenu importMenu;
    SelectMenuItemListener(ImportMenu importMenu){
        this.importMenu = importMenu;
    }
}
