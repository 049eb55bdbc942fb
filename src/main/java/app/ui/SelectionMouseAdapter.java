/*
 * A double click shows the selected tab in the owning ProjectTreePanel. Any other click count,
 * including a triple click, selects an existing tab instead.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SelectionMouseAdapter extends MouseAdapter {
  private final ProjectTreePanel owner;

  public void mouseClicked(MouseEvent event) {
    if(event.getClickCount() == 2)
      owner.showSelectedTab();
    else
      owner.selectExistingTab();
  }

  SelectionMouseAdapter(ProjectTreePanel owner) {
    this.owner = owner;
  }
}
