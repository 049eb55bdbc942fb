package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 /* package-visible */ class ToolbarActionListener28 implements ActionListener {
  /**
   * Forwards each action event unchanged to the menu item's performAction.
   */
  private final ActionCheckMenuItem handler;

/**
 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
 */
  public void actionPerformed(ActionEvent evt) {
    handler.performAction(evt);
  }

/**
 * Initializing constructor.
 */
  ToolbarActionListener28(ActionCheckMenuItem handler) {
    super();

    this.handler = handler;
  }
}

/* vim: set autoindent: */
/* vim: set shiftwidth=2: */
