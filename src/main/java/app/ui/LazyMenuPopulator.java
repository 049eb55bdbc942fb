/*
 * Fills a menu the first time it is selected, adding the owner's new-scenario item before the
 * owner's scenario items.
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class LazyMenuPopulator implements MenuListener {
    private final ScenarioMenu owner;
    private final JMenu menu;
    private boolean populated;

    LazyMenuPopulator(ScenarioMenu owner, JMenu menu) {
        this.owner = owner;
        this.menu = menu;
        populated = false;
    }

    public void menuSelected(MenuEvent e) {
        if (!populated) {
            // The flag is set before items are added, so later selections never add them again,
            // even if the scenarios change.
            populated = true;
            menu.add(owner.createNewScenarioItem());
            owner.addScenarioItems(menu);
        }
    }

    public void menuDeselected(MenuEvent e) {
    }

    public void menuCanceled(MenuEvent e) {
    }
}
