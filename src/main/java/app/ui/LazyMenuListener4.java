/*
 * Fills a menu with sequence, collaboration and activity submenus the first time it is selected.
 * The three submenus are built only then, from the ClassPopupMenu. Deselect and cancel events do
 * nothing.
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class LazyMenuListener4
implements MenuListener {
    private boolean populated;
    private final JMenu menu;
    private final ClassPopupMenu menuBuilder;

    @Override
    public void menuSelected(MenuEvent menuEvent) {
        block0 : {
            // The populated flag allows the items to be added only once; without it, each new
            // selection would append three more submenus.
            if (this.populated) break block0;
            this.populated = true;
            this.menu.add(this.menuBuilder.createSequenceMenu());
            this.menu.add(this.menuBuilder.createCollaborationMenu());
            this.menu.add(this.menuBuilder.createActivityMenu());
        }
    }

    @Override
    public void menuDeselected(MenuEvent menuEvent) {
    }

    LazyMenuListener4(ClassPopupMenu classPopupMenu, JMenu jMenu) {
        this.menuBuilder = classPopupMenu;
        this.menu = jMenu;
        this.populated = false;
    }

    @Override
    public void menuCanceled(MenuEvent menuEvent) {
    }
}
