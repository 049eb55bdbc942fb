/*
 * Action listener that, whenever an action fires, calls moveRowsUp on the AttributesPanel it was
 * given when constructed.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegateListener3 implements ActionListener {
  public void actionPerformed(final ActionEvent e) {
    target.moveRowsUp();
  }

  ActionDelegateListener3(app.ui.AttributesPanel attributespanel) {
    this.target = attributespanel;
  }

  private final app.ui.AttributesPanel target;
}
