/*
 * Action listener that calls chooseForegroundColor on its ConnectorPopupMenu owner whenever an
 * action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener15 implements ActionListener {
   private final ConnectorPopupMenu owner;

   public void actionPerformed(ActionEvent event) {
      this.owner.chooseForegroundColor();
   }

   RefreshActionListener15(ConnectorPopupMenu owner) {
      this.owner = owner;
   }
}
