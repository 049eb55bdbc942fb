/*
 * Focus listener that tells its ZoomEditorFrame to show the canvas whenever the watched component
 * loses focus.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FocusLostListener2 extends FocusAdapter {

  public void focusLost(FocusEvent e) {
    owner.showCanvas();
  }

  FocusLostListener2(ZoomEditorFrame zoomeditorframe) {
    this.owner = zoomeditorframe;
  }

  private final ZoomEditorFrame owner;
}
