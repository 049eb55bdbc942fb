package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Any action sends the fixed UseCaseModel.tagName command to the views of the model given at construction.
 */
class ConstantActionListener implements ActionListener {
  public void actionPerformed(ActionEvent event) {
        target.fireBackgroundChanged(UseCaseModel.tagName);
  }//actionPerformed

  /**
   * Create an instance
   * @param  _owner	the owner
   */
  ConstantActionListener(UseCaseContextMenu _owner, UseCaseModel model) {
    super();
    owner = _owner;
    target = model;
  }//ConstantActionListener

  private final UseCaseModel target;
  private final UseCaseContextMenu owner;

}//class ConstantActionListener
