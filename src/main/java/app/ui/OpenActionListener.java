/*
 * Menu action that reads the popup menu's owner field on each click, so it acts on whatever owner
 * the menu holds at that moment.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the specification dialog of the menu's element.
 */
class OpenActionListener implements ActionListener {
    private final SpecificationPopupMenu menu;

    OpenActionListener(SpecificationPopupMenu menu) {
        this.menu = menu;
    }

    public void actionPerformed(ActionEvent e) {
        menu.owner.openDialog();
    }
}
