package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener24 implements ActionListener {
   private final NavigationToolbar owner;

   public void actionPerformed(ActionEvent event) {
      // Previous Diagram: selects the previous diagram frame on the desktop.
      this.owner.getFrame().getDesktop().selectPreviousFrame();
   }

   RefreshActionListener24(NavigationToolbar owner) {
      this.owner = owner;
   }
}
