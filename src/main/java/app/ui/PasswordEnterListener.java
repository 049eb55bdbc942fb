package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class PasswordEnterListener extends KeyAdapter {
   private final PasswordPanel panel;
   /**
    * Only Enter commits. The text reaches the diagram before cell editing stops.
    */
   public void keyPressed( KeyEvent keyEvent ) {
      if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER) {
         panel.diagram.setValue( new String(panel.passwordField.getPassword()) );
         panel.diagram.stopCellEditing();
      }
   }
   PasswordEnterListener( PasswordPanel panel ) {
      this.panel = panel;
   }
}
