/*
 * Fills a menu each time it is selected. Unless the owner reports listRequested, it appends the
 * owner's search panel, and when the owner has found a classifier it also puts an operation item
 * at the top.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class MenuPopulator implements MenuListener {
  private final JMenu menu;
  private final OperationPopupMenu owner;

  public void menuSelected(MenuEvent e) {
    if (!owner.listRequested) {
      Component searchPanel = owner.createSearchPanel();

      menu.add(searchPanel);

      if (owner.classifierFound) {
        Component operationAction = owner.createOperationItem();

        // Index 0 places the operation item above the search panel and any existing entries.
        menu.add(operationAction, 0);
      }
    }
  }

  public void menuDeselected(MenuEvent e) {
  }

  public void menuCanceled(MenuEvent e) {
  }

  MenuPopulator(OperationPopupMenu owner, JMenu menu) {
    this.owner = owner;
    this.menu = menu;
  }
}
