/*
 * Menu listener that copies a check box item's selected state into the animation flag of the
 * owner's diagram view.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class CheckBoxMenuListener4 implements ActionListener {
    private final DiagramView3 owner;

    CheckBoxMenuListener4(DiagramView3 view) {
        owner = view;
    }

    public void actionPerformed(ActionEvent event) {
        // Events from any other source are ignored, so this does nothing on a plain menu item.
        if (event.getSource() instanceof JCheckBoxMenuItem) {
            JCheckBoxMenuItem item
                    = (JCheckBoxMenuItem) event.getSource();

            owner.diagramView.setAnimated
                    (item.isSelected());

        }
    }

}
