/*
 * Builds a menu item labelled with the descriptor's description and a fixed icon. Activating it is
 * handled by an AddOperationListener bound to this editor and the item.
 */
package app.ui;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

public class MenuItemComponent extends ComponentEditor {

    public JComponent createComponent() {
        JMenuItem componentMenuItem = new JMenuItem(desc.getDescription(), Icons5.MENU_ITEM_ICON);
        componentMenuItem.addActionListener(new AddOperationListener(this, componentMenuItem));
        return componentMenuItem;
    }

    public MenuItemComponent(ModelNode8 descriptor, ModelElement5 dialogRoot) {
        super(descriptor, dialogRoot);
    }
}
