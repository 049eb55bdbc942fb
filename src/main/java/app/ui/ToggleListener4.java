/*
 * Copies the checked state of a checkbox menu item onto the owner's diagram view whenever that
 * item fires an action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

/**
 * Toggle the current toggle button state
 */
class ToggleListener4 implements ActionListener {
    private final DiagramView3 owner;

    public void actionPerformed(ActionEvent actionEvent) {
        // Events from any other kind of source are ignored, so the view's selection changes only
        // through a checkbox menu item.
        if (actionEvent.getSource() instanceof JCheckBoxMenuItem) {
            JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) actionEvent.getSource();
            owner.diagramView.setSelected(menuItem.isSelected());
        }
    }

    /**
     * Constructor
     */
    ToggleListener4(DiagramView3 owner) {
        // store parameter
        this.owner = owner;
    }
}
