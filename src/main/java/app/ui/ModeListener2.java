/*
 * Writes -1 into the panel's selectedIndex field first and only then calls refreshSelection, so
 * the refresh sees the cleared index.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Cancel of the font chooser: clears the panel's selectedIndex to -1 and closes the dialog.
 */
class ModeListener2
  implements ActionListener
{
  private final FontChooserPanel panel;

  ModeListener2(FontChooserPanel panel)
  {
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent event)
  {
    this.panel.selectedIndex = -1;

    this.panel.refreshSelection();
  }
}
