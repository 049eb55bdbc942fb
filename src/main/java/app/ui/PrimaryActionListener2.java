package app.ui;

class PrimaryActionListener2 implements java.awt.event.ActionListener {
   private final ProjectMenuBase owner;

   /**
    * Every action saves the project through the owner's controller; the event is ignored.
    */
   public void actionPerformed( java.awt.event.ActionEvent actionEvent ) {
      owner.controller.saveProject();
   }
   PrimaryActionListener2( ProjectMenuBase owner ) {
      this.owner = owner;
   }
}
