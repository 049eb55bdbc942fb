package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate7 implements ActionListener {
   private final ItemDialog owner;

   ActionDelegate7(ItemDialog owner) {
      this.owner = owner;
   }

   /**
    * Any action event closes the dialog unapplied, whatever its source or command.
    */
   public void actionPerformed(ActionEvent event) {
      this.owner.close();
   }
}
