/*
 * Applies the editor panel's filter flags whenever the action fires, without reading the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener34 implements ActionListener {
  private final EditorPanel panel;

  ForwardingActionListener34(EditorPanel panel) {
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent event) {
    panel.applyFilterFlags();
  }
}
