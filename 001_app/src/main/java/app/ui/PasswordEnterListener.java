package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class PasswordEnterListener extends KeyAdapter {
   private final PasswordPanel panel;
   /**
    * Only key code 10 commits. The text reaches the diagram before cell editing stops.
    */
   public void keyPressed( KeyEvent keyEvent ) {
      if (keyEvent.getKeyCode() == 10) {
         panel.diagram.setValue( new String(panel.passwordField.getPassword()) );
         panel.diagram.stopCellEditing();
      }
   }
   PasswordEnterListener( PasswordPanel panel ) {
      this.panel = panel;
   }
}
