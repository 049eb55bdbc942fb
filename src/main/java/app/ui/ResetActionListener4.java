package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener4 implements ActionListener {
   private final CodeReverseUpdateDialog owner;

   /**
    * The model panel is refreshed, then the dialog is closed with result 0.
    */
   public void actionPerformed(ActionEvent e) {
      this.owner.modelPanel.refresh();
      this.owner.setSpacing(0);
      this.owner.isSelectedState();
   }

   ResetActionListener4(CodeReverseUpdateDialog owner) {
      this.owner = owner;
   }
}
