/*
 * On mouse release in a popup's list, pushes the selected value into a value binding and then
 * closes the menu. A model element becomes the binding's target, a string becomes its literal, and
 * no selection sets the target to null. Any other value type changes nothing but still closes the
 * menu.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.MenuSelectionManager;

class ListItemReleaseHandler extends MouseAdapter {
    private final JList list;
    private final ValueBinding controller;
    private final PopupMenuBase owner;

    public void mouseReleased(MouseEvent e) {
        Object selected = list.getSelectedValue();
        if (selected == null)
            controller.setTarget((ModelElement5) null);
        else if (selected instanceof ModelElement5) {
            ModelElement5 me = (ModelElement5) selected;
            controller.setTarget(me);
        } else if (selected instanceof String) {
            String name = (String) selected;
            controller.setLiteral(name);
        }
        // Clearing the selected path closes the open menu hierarchy, this popup included.
        MenuSelectionManager.defaultManager().clearSelectedPath();
    }

    ListItemReleaseHandler(PopupMenuBase owner, JList list, ValueBinding controller) {
        this.owner = owner;
        this.list = list;
        this.controller = controller;
    }
}
