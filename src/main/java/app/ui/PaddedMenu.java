/*
 * The constructor installs the listener that calls onMenuOpen. revalidate marks the popup invalid,
 * so its layout is redone before it is painted.
 */
package app.ui;

import javax.swing.JMenu;

/**
 * Base of the application's menus: a JMenu whose popup lays its items out again each time it
 * opens, so items that the subclasses add, remove or rename on selection show in full.
 */
public class PaddedMenu extends JMenu {

    public PaddedMenu(String text) {
        super(text);
        addMenuListener(new MenuRefreshListener(this));
    }

    /** Called by MenuRefreshListener when the menu opens. */
    public void onMenuOpen() {
        getPopupMenu().revalidate();
    }
}
