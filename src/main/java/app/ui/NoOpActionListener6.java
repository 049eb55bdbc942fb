/*
 * Action listener that does nothing on any event; it only keeps a reference to its StereotypeFrame
 * owner.
 */
package app.ui;

class NoOpActionListener6 implements java.awt.event.ActionListener {
   private final StereotypeFrame owner;
   public void actionPerformed( java.awt.event.ActionEvent actionEvent ) {}
   NoOpActionListener6( StereotypeFrame owner ) {
      this.owner = owner;
   }
}
