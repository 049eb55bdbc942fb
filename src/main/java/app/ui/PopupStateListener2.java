/*
 * Resets the owning combo box's focus and highlight state when its popup closes, then repaints it.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupStateListener2 implements PopupMenuListener
{
  private final SelectionComboBox owner;

  PopupStateListener2(SelectionComboBox panel)
  {
    super();
    this.owner = panel;
  }

  public void popupMenuWillBecomeVisible(PopupMenuEvent event)
  {
  }

  public void popupMenuWillBecomeInvisible(PopupMenuEvent event)
  {
    owner.focused = false;
    // A dirty combo box keeps its highlight after the popup closes.
    if (!owner.dirty)
      owner.highlighted = false;
    owner.repaint();
  }

  public void popupMenuCanceled(PopupMenuEvent event)
  {
  }

}
