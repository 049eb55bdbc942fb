/*
 * Fills a menu when it is selected. Unless the selection menu is searching, it appends the
 * operation list and, when a classifier is present, places a create-operation item at the top.
 * Deselecting or cancelling the menu does nothing.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class DynamicMenuListener implements MenuListener {
    private final JMenu menu;
    private final OperationSelectionMenu selectionMenu;

    @Override
    public void menuSelected(MenuEvent event) {
        if (!this.selectionMenu.searching) {
            this.menu.add(this.selectionMenu.createOperationList());
            if (this.selectionMenu.hasClassifier) {
                // Index 0 puts this item above the list that was just appended.
                this.menu.add(this.selectionMenu.createCreateOperationItem(), 0);
            }
        }
    }

    @Override
    public void menuDeselected(MenuEvent event) {
    }

    @Override
    public void menuCanceled(MenuEvent event) {
    }

    DynamicMenuListener(OperationSelectionMenu operationSelectionMenu, JMenu jMenu) {
        this.selectionMenu = operationSelectionMenu;
        this.menu = jMenu;
    }
}
