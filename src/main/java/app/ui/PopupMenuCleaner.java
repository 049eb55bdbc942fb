/*
 * One-shot popup listener: when the popup closes, it detaches itself from that popup and clears
 * the frame's selection. The other popup events are ignored.
 */
package app.ui;

import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupMenuCleaner implements PopupMenuListener
///////////////////////////////////////////////////
{ private final ModelEditorFrame frame;

  PopupMenuCleaner(ModelEditorFrame frame)
  { this.frame = frame; }

  public void popupMenuWillBecomeVisible(PopupMenuEvent event)
  { }

  public void popupMenuWillBecomeInvisible(PopupMenuEvent event)
  { JPopupMenu popup = (JPopupMenu) event.getSource();
    // Detaching here means the listener reacts to a single closing; it must be added again for the
    // next showing.
    popup.removePopupMenuListener(this);
    frame.selection = null;
  }

  public void popupMenuCanceled(PopupMenuEvent event)
  { }


}
