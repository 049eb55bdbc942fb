/*
 * Menu listener that reads the checkbox item that fired the event and shows or hides the owning
 * popup's diagram grid to match its state.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class SelectionListener5 implements ActionListener {
    private final DiagramPopupMenu2 owner;

    SelectionListener5(DiagramPopupMenu2 owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        JCheckBoxMenuItem button = (JCheckBoxMenuItem) e.getSource();
        boolean isSelected = button.isSelected();
        owner.diagram.setGridVisible(isSelected);
    }
}
