/*
 * Mouse adapter that forwards each button release to the palette's onMouseClick, so the palette
 * reacts on release rather than on press.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MouseReleaseHandler extends MouseAdapter {

  private final ColorPalettePanel pane;

  public void mouseReleased(final MouseEvent event) {
    pane.onMouseClick(event);

  }

  MouseReleaseHandler(final ColorPalettePanel pane) {
    super();

    this.pane = pane;
  }

}
