/*
 * Forwards any action event to the owning CodeGenPreferencesPanel, calling applySettings with a
 * fixed setting label; the event itself is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BraceActionListener implements ActionListener {
   private final CodeGenPreferencesPanel owner;
   public void actionPerformed( ActionEvent actionEvent ) {
      owner.applySettings( "Brace type of inner class" );
   }
   BraceActionListener( CodeGenPreferencesPanel owner ) {
      this.owner = owner;
   }
}
