/*
 * Copies a check-box menu item's selected state into the toolbar panel's locked flag each time the
 * item fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class CheckBoxListener4 implements ActionListener {
    public void actionPerformed(ActionEvent event) {
        // The listener must be attached to a JCheckBoxMenuItem, because the event source is cast
        // to that type.
        boolean selected = ((JCheckBoxMenuItem) event.getSource()).isSelected();
        this.owner.setLocked(selected);
    }

    CheckBoxListener4(AbstractToolbarPanel owner) {
        this.owner = owner;
    }

    private final AbstractToolbarPanel owner;
}
