package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeActionListener3 implements ActionListener
{
   private final LanguageSettingsPanel owner;

   public void actionPerformed(ActionEvent e)
   {
      // Mode 2 is set before updateView, so the refresh shows the new mode.
      owner.setMode(2);
      owner.updateView();
   }

   ModeActionListener3(LanguageSettingsPanel owner)
   {
      this.owner = owner;
   }
}
