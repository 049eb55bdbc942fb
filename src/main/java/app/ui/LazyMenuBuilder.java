/*
 * Fills a menu with its items the first time the menu is selected, instead of building them up
 * front.
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class LazyMenuBuilder implements MenuListener {
    private final LanguageManager owner;
    private boolean built;
    private final JMenu menu;
    private final SubsystemMenu factory;

    public void menuSelected(MenuEvent e) {
        // The flag is set before any item is added, so later selections add nothing and the menu
        // is never filled twice.
        if (!built) {
            built = true;
            menu.add(factory.createSpecCompartmentItem(owner));
            menu.add(factory.createRealizationItem(owner));
            menu.addSeparator();
            menu.add(factory.createSpecCaptionItem(owner));
            menu.add(factory.createRealizationCaptionItem(owner));
            menu.addSeparator();
            menu.add(factory.createVisibilityMenu());
        }
    }

    LazyMenuBuilder(SubsystemMenu factory, JMenu menu, LanguageManager owner) {
        this.factory = factory;
        this.menu = menu;
        this.owner = owner;
        built = false;
    }

    /**
     * Deselecting or cancelling needs no action, because the items stay in the menu.
     */
    public void menuDeselected(MenuEvent e) {
    }

    public void menuCanceled(MenuEvent e) {
    }
}
