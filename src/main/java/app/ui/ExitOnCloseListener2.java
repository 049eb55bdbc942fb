/*
 * Window listener that ends the whole JVM with status 0 as soon as the window starts closing.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ExitOnCloseListener2 extends WindowAdapter {
   private final MainFrame5 owner;

   public void windowClosing(WindowEvent e) {
      System.exit(0);
   }

   ExitOnCloseListener2(MainFrame5 owner) {
      this.owner = owner;
   }
}
