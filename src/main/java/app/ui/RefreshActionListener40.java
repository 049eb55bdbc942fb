package app.ui;

import java.awt.event.ActionEvent;

class RefreshActionListener40 implements java.awt.event.ActionListener {
   private final CodeMenu owner;
   RefreshActionListener40( CodeMenu owner ) {
      this.owner = owner;
   }
   /**
    * Every action starts Java code generation through the owner's model; the event is not inspected.
    */
   public void actionPerformed( ActionEvent actionEvent ) {
      owner.model.disableOk();
   }
}
