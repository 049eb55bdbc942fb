/*
 * When the watched component loses focus, the owning panel applies its current text value.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FocusLostListener extends FocusAdapter {
  
  public void focusLost(FocusEvent e) {
    this.editor.applyTextValue();
  }
  
  FocusLostListener(TransparencyPanel owner) {
    this.editor=owner;
  }
  
  private final TransparencyPanel editor;
}
