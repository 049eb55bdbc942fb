/*
 * Re-lays out the owning decorated internal frame's title bar whenever the watched component is
 * resized; shown, hidden and moved events are ignored.
 */
package app.ui;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

class ResizeListener8 implements ComponentListener {
  private final DecoratedInternalFrame owner;

  public void componentShown(ComponentEvent componentEvent) {
  }

  public void componentHidden(ComponentEvent componentEvent) {

  }

  ResizeListener8(DecoratedInternalFrame decoratedInternalFrame) {
    owner = decoratedInternalFrame;
  }

  public void componentMoved(ComponentEvent componentEvent) {

  }

  public void componentResized(ComponentEvent componentEvent) {
    owner.layoutTitleBar();
  }
}
