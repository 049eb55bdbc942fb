package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Shows the popup menu of the test frame when a popup trigger occurs.
 *
 */
class PopupTriggerListener3 extends MouseAdapter {
 
  private final StateTestFrame owner;
  
  /** 
   * Constructor for PopupTriggerListener
   * @param aOwner the test frame that shows the popup menu
   */
  PopupTriggerListener3(StateTestFrame aOwner) {
    owner = aOwner;
  }
  
  /**
   * Both press and release are checked because platforms differ on which one is the popup trigger.
   */
  public void mousePressed(MouseEvent evt){
    if (evt.isPopupTrigger())
      owner.showPopupMenu(evt);
  }
  
  public void mouseReleased(MouseEvent evt){
    if (evt.isPopupTrigger())
      owner.showPopupMenu(evt);
  }
}
