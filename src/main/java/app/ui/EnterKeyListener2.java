/*
 * Routes key releases from a search field to its SearchPanel2 owner, telling Enter apart from
 * other keys; presses and typed characters do nothing.
 */
package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

class EnterKeyListener2 implements KeyListener {
   private final SearchPanel2 owner;

   public void keyReleased(KeyEvent event) {
      // Enter runs onNameChanged; any other released key runs
      // onSearchChanged.
      if (event.getKeyCode() == KeyEvent.VK_ENTER) {
         this.owner.onNameChanged();
      } else {
         this.owner.onSearchChanged();
      }

   }

   /**
    * Intentionally empty; only releases matter.
    */
   public void keyTyped(KeyEvent event) {
   }

   public void keyPressed(KeyEvent event) {
   }

   EnterKeyListener2(SearchPanel2 owner) {
      this.owner = owner;
   }
}
