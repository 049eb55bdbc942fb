/*
 * On each action, calls setSpacing(2) and then isSelectedState on the LanguageSettingsPanel passed
 * to the constructor.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeActionListener3 implements ActionListener
{
   private final LanguageSettingsPanel owner;

   public void actionPerformed(ActionEvent e)
   {
      // Closes the dialog with result 2 (cancel).
      owner.setSpacing(2);
      // The returned value is ignored here.
      owner.isSelectedState();
   }

   ModeActionListener3(LanguageSettingsPanel owner)
   {
      this.owner = owner;
   }
}
