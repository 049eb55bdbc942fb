/*
 * Turns the selection state of a checked menu item into the grid visibility of the owner's diagram
 * view, and ignores events from any other source.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

 // handles action events from the check box menu
class CheckBoxMenuListener5 implements ActionListener {
    private final DiagramView3 owner;

    CheckBoxMenuListener5(DiagramView3 owner)
    {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
      if (e.getSource() instanceof JCheckBoxMenuItem) {
        JCheckBoxMenuItem source = (JCheckBoxMenuItem) e.getSource();
        owner.diagramView.setGridVisible(source.isSelected());
      }
    }
  }
