package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Forwards each mouse drag event to the owning palette panel's swatch press handler.
 */
class DragHandler2 extends MouseMotionAdapter {
  private final ColorPalettePanel2 owner;

  public void mouseDragged(MouseEvent e) {
    owner.handleSwatchPress(e);
  }

  DragHandler2(ColorPalettePanel2 owner) {
    this.owner = owner;
  }
}
