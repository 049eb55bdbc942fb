/*
 * Passes a checkbox menu item's new selected state to the class popup menu's all-classes flag each
 * time the item fires an action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class CheckBoxActionListener8 implements ActionListener {

    public void actionPerformed(ActionEvent actionevent) {
        // The event source must be a JCheckBoxMenuItem, or this cast throws ClassCastException.
        boolean selected = ((JCheckBoxMenuItem) actionevent.getSource())
                .isSelected();
        this.menu.setAllClassesFlag(selected);
    }

    CheckBoxActionListener8(ClassPopupMenu classpopupmenu) {
        this.menu = classpopupmenu;
    }

    private final ClassPopupMenu menu;
}
