/*
 * Forwards every action event, whatever its source or command, to applyToSettings on the factory
 * given at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener13 implements ActionListener {
   private final FormatDialogFactory source;

   public void actionPerformed(ActionEvent event) {
      source.applyToSettings();
   }

   DelegatingActionListener13(FormatDialogFactory app) {
      source = app;
   }
}
