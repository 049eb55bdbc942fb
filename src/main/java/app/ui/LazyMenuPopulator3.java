/*
 * Fills a menu the first time it is opened rather than when it is built. The first selection adds
 * a new-sequence-diagram item followed by the open-diagram items, and later selections add
 * nothing.
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class LazyMenuPopulator3 implements MenuListener {

    private final ContextMenu provider;

    private boolean populated;

    private final JMenu menu;

    LazyMenuPopulator3(ContextMenu provider, JMenu menu) {
        this.provider = provider;
        this.menu = menu;
        populated = false;
    }

    @Override
    public void menuSelected(MenuEvent e) {
        if (!populated) {
            // Set before adding the items, so the menu is filled only once.
            populated = true;
            menu.add(provider.createNewSequenceDiagramItem());
            provider.addOpenDiagramItems(menu);
        }
    }

    @Override
    public void menuDeselected(MenuEvent e) {
    }

    @Override
    public void menuCanceled(MenuEvent e) {
    }
}
