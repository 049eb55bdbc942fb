/*
 * Fills a menu with its sequence items the first time the menu is selected, so the items are built
 * when first needed rather than when the menu is created.
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class MenuLazyLoader implements MenuListener {
    private boolean populated;

    private final ClassPopupMenu owner;

    private final JMenu menu;

    public void menuSelected(MenuEvent event) {
        if (!populated) {
            // The flag is set before building, so later selections never add the items a second
            // time.
            populated = true;
            this.menu.add(owner.createSequenceItem());
            owner.addSequenceItems(this.menu);
        }
    }

    public void menuDeselected(MenuEvent event) {}
    public void menuCanceled(MenuEvent event) {}

    MenuLazyLoader(ClassPopupMenu aOwner, JMenu aMenu) {
        this.owner = aOwner;
        this.menu = aMenu;
        this.populated = false;
    }
}
