/*
 * On any action event, calls removeSelected on the owning attribute editor panel, ignoring the
 * event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadActionListener6 implements ActionListener {
  private final AttributeEditorPanel owner;

  ReloadActionListener6(AttributeEditorPanel owner){
    super();
    this.owner = owner ;
  }
  /**
  * @param e ActionEvent
  */
  public void actionPerformed(ActionEvent e) {
    owner .removeSelected();
  }
}
