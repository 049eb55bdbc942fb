/*
 * Applies the list's current selection as the element's base classifier when an action fires, then
 * closes the open menu path.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;
import javax.swing.MenuSelectionManager;

class ClassifierSelectionListener3 implements ActionListener {
    private final ModelElement5 element;
    private final AttributesMenu owner;
    private final JList list;

    public void actionPerformed(ActionEvent event) {
        // With nothing selected the cast yields null, and null is passed on as the property value.
        ModelBase selected = (ModelBase) list.getSelectedValue();
        element.setProperty("baseClassifier", selected);
        // Clearing the default manager's selected path dismisses the whole menu hierarchy, not
        // only the list.
        MenuSelectionManager.defaultManager().clearSelectedPath();
    }

    ClassifierSelectionListener3(AttributesMenu menu, JList listArg,
        ModelElement5 element) {
        this.owner = menu;
        this.list = listArg;
        this.element = element;
    }
}
