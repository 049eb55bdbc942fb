/*
 * Reacts to action events by changing the candidate type of the element that the popup menu holds
 * when the event fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LayoutActionListener2 implements ActionListener {
  private final ModelPopupMenu2 menu;

  LayoutActionListener2(ModelPopupMenu2 menu) {
    this.menu = menu;
  }

  /**
   * Sets the menu's element to candidate type 4.
   */
  public void actionPerformed(ActionEvent e) {
    this.menu.element.setCandidateType(CandidateItemPresenter.CANDIDATE_TYPE_4);
  }
}
