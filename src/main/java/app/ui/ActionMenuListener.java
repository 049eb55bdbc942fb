/*
 * Each time a menu item fires, shows the align icon on the owner toolbar's zoomField, stores the
 * item's text in the UI options, then updates the model.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

class ActionMenuListener implements ActionListener {

    private final LayoutToolbar owner;

    public void actionPerformed(ActionEvent e) {
        owner.zoomField.setMainIcon(Icons.alignIcon);
        // The cast assumes each event source this listener serves is a JMenuItem.
        owner.alignItem = (JMenuItem) e.getSource();
        OptionsManager.getInstance().getUIOptions().setAlignText(owner.alignItem.getText());
        owner.model.update();
    }

    ActionMenuListener(LayoutToolbar owner) {
        this.owner = owner;
    }
}
