/*
 * Menu listener that reads the checked state of the menu item that fired and passes it to the
 * owning ClassPopupMenu's setAllClassesAttr.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class CheckBoxActionListener7 implements ActionListener {
    private final ClassPopupMenu owner;

    CheckBoxActionListener7(ClassPopupMenu owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        // The event source must be a JCheckBoxMenuItem, or this cast throws ClassCastException.
        boolean selected = ((JCheckBoxMenuItem) event.getSource()).isSelected();
        this.owner.setAllClassesAttr(selected);
    }
}
