/*
 * Saves the project on the target TranslatorFrame whenever any action fires; the event is not
 * examined.
 */
package app.ui;

class ForwardingActionListener23 implements java.awt.event.ActionListener {
   private final TranslatorFrame target;
   public void actionPerformed( java.awt.event.ActionEvent actionEvent ) {
      target.saveProject();
   }
   ForwardingActionListener23( TranslatorFrame target ) {
      this.target = target;
   }
}
