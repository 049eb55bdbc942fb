/*
 * Action listener that asks the preferences panel to apply its settings, passing the fixed label
 * for the class brace type option.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BraceTypeListener
  implements ActionListener
{
  private final CodeGenPreferencesPanel owner;
  
  public void actionPerformed(ActionEvent e)
  {
    owner.applySettings("Brace type of class");
  }
  
  BraceTypeListener(CodeGenPreferencesPanel panel)
  {
    owner = panel;
  }
}
