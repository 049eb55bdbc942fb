/*
 * Item listener that forwards every state change to the owner's onSliderChange, ignoring the event
 * details.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ToggleStateListener implements ItemListener {
  private final FormatDialogFactory owner;
  public void itemStateChanged(ItemEvent itemevent) {
    owner.onSliderChange();
  }
  ToggleStateListener(FormatDialogFactory stylepanel) {
    owner = stylepanel;
  }
}
