package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener15 implements ActionListener {
  OwnerActionListener15(ModelPopupMenu2 owner) {
    this.owner = owner;
  }

  /**
   * Any action on this listener sets candidate type 2 on the menu's element.
   */
  public void actionPerformed(ActionEvent e) {
    owner.element.setCandidateType(CandidateItemPresenter.CANDIDATE_TYPE_2);
  }

  private final ModelPopupMenu2 owner;
}
