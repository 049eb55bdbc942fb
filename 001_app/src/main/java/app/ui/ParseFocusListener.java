package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class ParseFocusListener implements FocusListener {

  /**
   * With the ratio locked, leaving the field recomputes the vertical value from the horizontal
   * one.
   */
  public void focusLost(FocusEvent e) {
    if (owner.lockRatioBox.isSelected())
      owner.updateVerticalFromHorizontal();
  }

  /**
   * Stores the current field values as bases when focus arrives. If either parse fails,
   * horizontalBase becomes 0 and any base already assigned keeps its new value.
   */
  public void focusGained(FocusEvent e) {
    try {
      owner.verticalBase = Integer.parseInt(owner.horizontalSeparationField.getText());
      owner.horizontalBase = Integer.parseInt(owner.verticalSeparationField.getText());
    }
    catch (Exception _ex) {
      owner.horizontalBase = 0;
    }
  }

  ParseFocusListener(DiagramLayoutSettingsPanel diagramlayoutsettingspanel) {
    this.owner = diagramlayoutsettingspanel;
  }

  private final DiagramLayoutSettingsPanel owner;
}
