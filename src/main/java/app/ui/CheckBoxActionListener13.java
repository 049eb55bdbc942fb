/*
 * Copies a check-box menu item's selected state into the editable setting of the owning
 * DiagramView3's presenter.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class CheckBoxActionListener13 implements ActionListener {
    private final DiagramView3 owner;

    CheckBoxActionListener13(DiagramView3 diagramView3) {
        owner = diagramView3;
    }

    public void actionPerformed(ActionEvent evt) {
        // Events from other sources are ignored, leaving the setting unchanged.
        if(evt.getSource() instanceof JCheckBoxMenuItem) {
            JCheckBoxMenuItem checkBox = (JCheckBoxMenuItem)evt.getSource();
            owner.presenter.setEditable(checkBox.isSelected());
        }
    }
}
