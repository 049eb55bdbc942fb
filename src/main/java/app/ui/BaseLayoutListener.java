package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BaseLayoutListener implements ActionListener {
  private final LayoutMenuAction owner;

  /**
   * Records layout mode 11, updates the layout button's icon and tooltip, then applies a new
   * PageLayoutManager to the print preview.
   */
  public void actionPerformed(ActionEvent ev) {
    owner.view.layoutMode = 11;
    owner.view.layoutButton.setIcon(IconConstants.baseLayoutIcon);
    owner.view.layoutButton.setToolTipText("Change to Diagram Base Layout");
    owner.view.view.setSelection(new PageLayoutManager());
  }

   BaseLayoutListener(LayoutMenuAction owner) {
    this.owner = owner;
  }
}
