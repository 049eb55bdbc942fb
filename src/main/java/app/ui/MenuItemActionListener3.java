/*
 * Handles an import menu item click: stores the clicked item on the menu, puts the import icon on
 * its button, saves the item text as the import label in UI options, then starts the menu's owner.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

class MenuItemActionListener3 implements ActionListener
{
    private final ImportMenu owner;
    
    public void actionPerformed(final ActionEvent actionEvent) {
        this.owner.roseItem = (JMenuItem)actionEvent.getSource();
        this.owner.button.setMainIcon(Icons.IMPORT_ICON);
        OptionsManager.getInstance().getUIOptions().setImportLabel(this.owner.roseItem.getText());
        this.owner.owner.start();
    }
    
    MenuItemActionListener3(final ImportMenu owner) {
        this.owner = owner;
    }
}
