/*
 * Switches the owner's view to paper-based layout: it sets layoutMode to 10, updates the layout
 * button's icon and tooltip, and selects a new GridPageLayout on the inner view.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PaperLayoutToggleListener
  implements ActionListener
{
  private final LayoutMenuAction owner;

  public void actionPerformed(ActionEvent e)
  {
    this.owner.view.layoutMode = 10;
    this.owner.view.layoutButton.setIcon(ToolbarIcons.PAPER_LAYOUT_ICON);

    this.owner.view.layoutButton.setToolTipText("Change to Paper Base Layout");

    this.owner.view.view.setSelection(new GridPageLayout());
  }

  PaperLayoutToggleListener(LayoutMenuAction owner)
  {
    this.owner = owner; 
  }
}
