/*
 * On mouse release, stores the list's selected value as the element's operation property, then
 * clears the menu selection path and hides the panel's parent.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.MenuSelectionManager;

class OperationMenuMouseListener extends MouseAdapter {
    private final OperationSelectionMenu menu;
    private final JList list;
    private final ModelElement5 element;
    private final JPanel panel;

    public void mouseReleased(MouseEvent event) {
        // With no selection JList returns null, so the property is set to null.
        Object object = list.getSelectedValue();
        ModelBase modelBase = (ModelBase) object;
        element.setProperty("operation", modelBase);
        MenuSelectionManager.defaultManager().clearSelectedPath();
        panel.getParent().setVisible(false);
    }

    OperationMenuMouseListener(OperationSelectionMenu menu, JList list, ModelElement5 element, JPanel panel) {
        this.menu = menu;
        this.list = list;
        this.element = element;
        this.panel = panel;
    }
}
