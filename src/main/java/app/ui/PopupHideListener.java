/*
 * Makes the owning TransparencyPanel commit its value whenever the popup closes, whether cancelled
 * or hidden. Opening the popup does nothing.
 */
package app.ui;

import javax.swing.event.PopupMenuListener;

class PopupHideListener implements PopupMenuListener {
  public void popupMenuCanceled(javax.swing.event.PopupMenuEvent e) {
    this.owner.commitValue();
  }

  public void popupMenuWillBecomeInvisible(
      javax.swing.event.PopupMenuEvent e) {
    this.owner.commitValue();
  }

  public void popupMenuWillBecomeVisible(
      javax.swing.event.PopupMenuEvent e) {
  }

  private final TransparencyPanel owner;

  PopupHideListener(TransparencyPanel owner) {
    super();
    this.owner = owner;
  }
}
