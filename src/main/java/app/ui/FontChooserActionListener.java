package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Resets the panel's selectedIndex to 0 before closing the dialog with refreshSelection.
 */
class FontChooserActionListener
  implements ActionListener
{
  private final FontChooserPanel panel;

  FontChooserActionListener(FontChooserPanel panel)
  {
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent event)
  {
    this.panel.selectedIndex = 0;

    this.panel.refreshSelection();
  }
}
