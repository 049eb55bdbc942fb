/*
 * Fills a menu the first time it is selected with the builder's collaboration item and then the
 * builder's further items; the flag makes every later selection add nothing.
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class LazyMenuListener2 implements MenuListener {
    private boolean populated;
    private final JMenu menu;
    private final ClassPopupMenu builder;

    public void menuSelected(MenuEvent e) {
        if (!populated) {
            populated = true;
            menu.add(builder.createCollaborationItem());
            builder.addCollaborationItems(menu);
        }
    }

    public void menuCanceled(MenuEvent e) {
    }

    public void menuDeselected(MenuEvent e) {
    }

    LazyMenuListener2(ClassPopupMenu builder, JMenu menu) {
        this.builder = builder;
        this.menu = menu;
        populated = false;
    }
}
