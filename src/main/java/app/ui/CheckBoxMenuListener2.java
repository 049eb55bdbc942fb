/*
 * Switches the diagram view's name display on or off to match a checkbox menu item's selected
 * state.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JCheckBoxMenuItem;

class CheckBoxMenuListener2 implements ActionListener {
    private final DiagramView3 view;

    public void actionPerformed(ActionEvent event) {
        // Events from any other source are ignored, since only a checkbox carries a selected state
        // to copy.
        if (event.getSource() instanceof JCheckBoxMenuItem) {
            AbstractButton checkbox = (JCheckBoxMenuItem) event.getSource();
            this.view.diagramView.setShowNames(checkbox
                    .isSelected());
        }
    }

    CheckBoxMenuListener2(DiagramView3 view) {
        this.view = view;
    }
}
