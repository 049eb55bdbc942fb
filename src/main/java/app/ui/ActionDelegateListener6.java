/*
 * Action listener that forwards every event to updateModelElement on the EventTextEditorPanel it
 * was built with, ignoring the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegateListener6 implements ActionListener {
  public void actionPerformed(ActionEvent actionevent) {
    target.updateModelElement();
  }

  ActionDelegateListener6(EventTextEditorPanel panel) {
    target = panel;
  }

  private final EventTextEditorPanel target;
}
