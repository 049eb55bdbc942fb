package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Any action sets the fixed UseCaseModel.tagName on the model given at construction.
 */
class ConstantActionListener implements ActionListener {
  public void actionPerformed(ActionEvent event) {
        target.setTag(UseCaseModel.tagName);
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
