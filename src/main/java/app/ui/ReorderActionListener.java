package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Asks the owning panel to reorder its messages on any action.
 */
class ReorderActionListener implements ActionListener {

  public void actionPerformed(ActionEvent e) {
    owner.refresh(); // the panel's only action method (its body is empty in the source)
  }//actionPerformed

  ReorderActionListener(ReorderMessagesPanel _owner) {
    super();
    owner = _owner;
  }//ReorderActionListener
  private final ReorderMessagesPanel owner;

}//class ReorderActionListener
