package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener4 implements ActionListener {
   private final CodeReverseUpdateDialog owner;

   /**
    * The model panel is reset before panel 0 is shown and the view refreshed, so the refresh shows
    * the cleared state.
    */
   public void actionPerformed(ActionEvent e) {
      this.owner.modelPanel.reset();
      this.owner.setActivePanel(0);
      this.owner.refreshView();
   }

   ResetActionListener4(CodeReverseUpdateDialog owner) {
      this.owner = owner;
   }
}
