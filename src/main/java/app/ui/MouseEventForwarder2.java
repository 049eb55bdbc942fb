/*
 * Relays four mouse events to the splitter panel's divider handlers: entered, exited, pressed and
 * released each call the matching onDivider method with the same event. MouseAdapter ignores
 * clicks and motion, because they are not overridden here.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MouseEventForwarder2 extends MouseAdapter {
  private final SplitterPanel handler;

/**
 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
 */
  public void mouseExited(MouseEvent evt) {
    handler.onDividerExited(evt);
  }

/**
 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
 */
  public void mouseReleased(MouseEvent evt) {
    handler.onDividerReleased(evt);
  }

/**
 * Initializing constructor.
 */
  MouseEventForwarder2(SplitterPanel handler) {
    super();

    // The handler is fixed at construction, and each relayed event goes to that one instance.
    this.handler = handler;
  }

/**
 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
 */
  public void mouseEntered(MouseEvent evt) {
    handler.onDividerEntered(evt);
  }

/**
 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
 */
  public void mousePressed(MouseEvent evt) {
    handler.onDividerPressed(evt);
  }

}

/* vim: set autoindent: */
/* vim: set shiftwidth=2: */
