/*
 * Action listener that first tells the LearningCenterFrame to close its learning center and then
 * hides that frame.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogCloseListener5 implements ActionListener {
  public void actionPerformed(ActionEvent actionevent) {
    dialog.closeLearningCenter();
    dialog.setVisible(false);
  }

  DialogCloseListener5(LearningCenterFrame frame) {
    dialog = frame;
  }

  private final LearningCenterFrame dialog;
}
