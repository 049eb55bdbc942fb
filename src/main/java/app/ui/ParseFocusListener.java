/*
 * Focus listener for a DiagramLayoutSettingsPanel. On gaining focus it records both separation
 * fields as integer base values. On losing focus, it recomputes the horizontal value only if the
 * ratio is locked.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class ParseFocusListener implements FocusListener {

  /**
   * With the ratio locked, leaving the field recomputes the horizontal value from the vertical
   * one.
   */
  public void focusLost(FocusEvent e) {
    if (owner.lockRatioBox.isSelected())
      owner.updateHorizontalFromVertical();
  }

  public void focusGained(FocusEvent e) {
    try {
      owner.verticalBase = Integer.parseInt(owner.verticalSeparationField.getText());
      owner.horizontalBase = Integer.parseInt(owner.horizontalSeparationField.getText());
    }
    catch (Exception _ex) {
      // Reached when either field is not an integer. Only horizontalBase is reset; if the vertical
      // field failed, verticalBase keeps its old value.
      owner.horizontalBase = 0;
    }
  }

  ParseFocusListener(DiagramLayoutSettingsPanel diagramlayoutsettingspanel) {
    this.owner = diagramlayoutsettingspanel;
  }

  private final DiagramLayoutSettingsPanel owner;
}
