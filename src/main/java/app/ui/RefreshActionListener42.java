/*
 * Forwards every action event, whatever its source or command, to the target editor's
 * chooseElement.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener42 implements ActionListener {
   private final ElementReferenceEditor target;

   public void actionPerformed(ActionEvent event) {
      target.chooseElement();
   }

   RefreshActionListener42(ElementReferenceEditor target) {
      this.target = target;
   }
}
