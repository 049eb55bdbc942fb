/*
 * On a copy menu choice, copies the current selection as an image, shows the chosen item's icon as
 * the copy control's main icon, and saves the item's action command as the copy action in the UI
 * options.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;

class MenuItemListener2 implements ActionListener
{
    private final EditToolBar owner;
    
    public void actionPerformed(final ActionEvent actionEvent) {
        this.owner.selection.copyAsImage();
        // The cast needs the event source to be a JMenuItem; any other source throws
        // ClassCastException.
        final AbstractButton source = (JMenuItem)actionEvent.getSource();
        this.owner.copyControl.setMainIcon(source.getIcon());
        OptionsManager.getInstance().getUIOptions().setCopyAction(source.getActionCommand());
    }
    
    MenuItemListener2(final EditToolBar owner) {
        this.owner = owner;
    }
}
