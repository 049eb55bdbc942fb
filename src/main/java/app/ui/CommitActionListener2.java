/*
 * Opens the owning ColorPalettePanel2's custom colour chooser each time the registered action
 * fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommitActionListener2
  implements ActionListener
{
  private final ColorPalettePanel2 owner;

  public void actionPerformed(ActionEvent e)
  {
    this.owner.showCustomColorChooser();
  }

  CommitActionListener2(ColorPalettePanel2 color2)
  {
    this.owner = color2;
  }
}
