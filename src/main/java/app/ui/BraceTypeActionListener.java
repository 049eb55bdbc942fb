/*
 * Forwards every action event to the preferences panel, asking it to apply its settings under the
 * label "Brace type of operation".
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BraceTypeActionListener implements ActionListener {
   private final CodeGenPreferencesPanel handler;

   public void actionPerformed(ActionEvent event) {
      this.handler.applySettings("Brace type of operation");
   }

   BraceTypeActionListener(CodeGenPreferencesPanel handler) {
      this.handler = handler;
   }
}
