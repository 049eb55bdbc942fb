package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action to the target's cancel(), ignoring the event's contents. The final field
 * keeps the target reachable while this listener stays registered.
 */
class ForwardingActionListener35 implements ActionListener {
  //~ Instance-Feldern ---------------------------------------------------------------------------------------------------

  private final ConnectPointStylePanel target;

/**
 * Creates a new ForwardingActionListener35 object.
 */
  /* package-visible */ ForwardingActionListener35(ConnectPointStylePanel target) {
    super();
    this.target = target;
  }

  //~ Methoden -----------------------------------------------------------------------------------------------------------

/**
 * Invoked when an action occurs.
 */
  public void actionPerformed(ActionEvent actionEvent) {
    target.cancel();
  }
}

/* vim: set autoindent: */
/* vim: set shiftwidth=2: */
