package app.ui;

class SecondaryActionListener implements java.awt.event.ActionListener {
   private final ProjectMenuBase owner;
   /**
    * Every action opens a new use case diagram through the owner's controller; the event is ignored.
    */
   public void actionPerformed( java.awt.event.ActionEvent actionEvent ) {
      owner.controller.enableUseCaseDiagram();
   }
   SecondaryActionListener( ProjectMenuBase owner ) {
      this.owner = owner;
   }
}
