/*
 * Fills a menu with attribute items the first time it is selected and keeps those items for later
 * openings. The builder, menu and parent element are fixed at construction. The populated flag
 * stops the items being added twice.
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class LazyMenuListener3 implements MenuListener {
    private boolean menuPopulated;
    private final ModelElement5 parentElement;
    private final JMenu menu;
    private final AttributesMenu builder;

    public void menuSelected(MenuEvent e) {
        if (!this.menuPopulated) {
            this.builder.addAttributeItems(this.menu, this.parentElement);
            this.menuPopulated = true;
        }
    }

    public void menuDeselected(MenuEvent menuevent) {
    }

    public void menuCanceled(MenuEvent menuevent) {
    }

    LazyMenuListener3(AttributesMenu builder, JMenu menu,
                               ModelElement5 attributeBox) {
        this.builder = builder;
        this.menu = menu;
        this.parentElement = attributeBox;
        this.menuPopulated = false;
    }
}
