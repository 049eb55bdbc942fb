package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Process the keys that close or confirm the owning dialog.
 *
 */

class EscapeEnterKeyListener implements KeyListener {
   // Owner reference
   private final FirstLaunchDialog owner;

   /**
    * Typing no action.
    */

   @Override
   public void keyTyped(KeyEvent e) {

   }

   /**
    * Releasing no action.
    */

   @Override
   public void keyReleased(KeyEvent e) {

   }

   /**
    * Process the ESC, N, Enter and Y keys
    */

   @Override
   public void keyPressed(KeyEvent e) {
      // Codes are read on press because typed events carry no key code. Any other key is ignored.
      if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
         owner.closeDialog();
      } else if (e.getKeyCode() == KeyEvent.VK_N) {
         owner.closeDialog();
      } else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
         owner.launchSelected();
      } else if (e.getKeyCode() == KeyEvent.VK_Y) {
         owner.launchSelected();
      }
   }

   /**
    * Construct key listener
    */

   EscapeEnterKeyListener(final FirstLaunchDialog owner) {
      // owner must not be null; every handled key calls it.
      this.owner = owner;
   }
}
