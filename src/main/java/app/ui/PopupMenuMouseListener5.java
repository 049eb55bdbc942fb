package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Mouse listener of the combo box: shows the suggestion popup when pressed
 * and keeps the hover state up to date.
 *
 */
class PopupMenuMouseListener5 implements MouseListener {
 
 /** 
  * Mouse exited method.  After the mouse leaves the combo box,
  * the dirty status is set to false, and if not focused, the 
  * highlighted is also set to false.  Repaint is invoked.
  */
 public void mouseExited(MouseEvent e) {
   owner.dirty = false;
   // The highlight stays on while the combo box has focus, even after the mouse leaves.
   if (!owner.focused)
     owner.highlighted = false;
   owner.repaint();
 }
 
 private final SelectionComboBox owner;
 
 /** 
  * Constructor for this class.
  * @param aOwner the combo box to listen to.
  */
 PopupMenuMouseListener5(SelectionComboBox aOwner) {
   owner = aOwner;
 }
 
 public void mouseReleased(MouseEvent e) {
 }
 
 public void mousePressed(MouseEvent e) {
   // A press opens the popup only when the box is enabled and not yet focused. Marking it focused
   // keeps a second press from opening another.
   if (owner.isEnabled() && (!owner.focused)) {
     owner.requestFocus();
     SuggestionPopup popup = new SuggestionPopup(owner);
     popup.addPopupMenuListener(owner.popupListener);
     // The popup opens directly below the combo box and is widened to at least the combo box's
     // width.
     popup.show(owner, 0, owner.getHeight());
     if (popup.getWidth() < owner.getWidth()) {
       popup.setPopupSize(owner.getWidth(),popup.getHeight());
     }
     owner.focused = true;
     owner.repaint();
   }
 }
 
 public void mouseClicked(MouseEvent e) {
 }
 
 /** 
  * This method handles the mouse events.
  * Upon entering the combo box area the dirty is set to true.
  * The highlite is set to true.  Repaint is invoked.
  */
 public void mouseEntered(MouseEvent e) {
   // Disabled boxes ignore hover.
   if (owner.isEnabled()) {
     owner.dirty = true;
     owner.highlighted = true;
     owner.repaint();
   }
 }
}
