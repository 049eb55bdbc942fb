package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * Tells an {@link AutoHideTextArea} to hide when it loses focus.
 */
class FocusCommitListener implements FocusListener {

  public void focusLost(FocusEvent e) {
    // Other sources are ignored, so one listener can be shared across components.
    if (e.getSource() instanceof AutoHideTextArea) {
      ((AutoHideTextArea)e.getSource()).hideIfActive();
    }
  }

  public void focusGained(FocusEvent e) {
  }
}
