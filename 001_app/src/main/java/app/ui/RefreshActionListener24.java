package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener24 implements ActionListener {
   private final NavigationToolbar owner;

   public void actionPerformed(ActionEvent event) {
      // Looks up the view on each click, so a replaced view still gets refreshed.
      this.owner.getView().refresh();
   }

   RefreshActionListener24(NavigationToolbar owner) {
      this.owner = owner;
   }
}
