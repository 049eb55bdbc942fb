/*
 * Handles the Change checkbox: checked, it swaps in an empty JPanel as content pane, hiding the
 * tool bar and status bar setupDocking added; unchecked, it restores the container saved in
 * contentContainer.
 */
package elbedor.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPanel;

class ToggleContentPaneListener implements ActionListener {
   private final DockableMainWindow frame;

   public void actionPerformed(ActionEvent event) {
      if (((JCheckBoxMenuItem)event.getSource()).isSelected()) {
         this.frame.setContentPane(new JPanel());
         this.frame.validate();
      } else {
         this.frame.setContentPane(this.frame.contentContainer);
      }

   }

   ToggleContentPaneListener(DockableMainWindow frame) {
      this.frame = frame;
   }
}
