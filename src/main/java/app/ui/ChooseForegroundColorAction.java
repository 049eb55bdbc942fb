package app.ui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

/**
 * Implements Choose Foreground Color Action
 *
 */
class ChooseForegroundColorAction implements ActionListener {
 

 /** 
   * Implementation of the ActionPerfromed method.
   * This method performs the custom processing for a given action event.
   *
   * @param aActionEvent -- ActionEvent
   * 
   */

  private final FontChooserPanel colorPanel;
 
 public void actionPerformed(ActionEvent aActionEvent) {
   // Cancelling the dialog returns null, which keeps the previous foreground. The preview is
   // redrawn either way.
   Color chosen = JColorChooser.showDialog(colorPanel, "Foreground Color", colorPanel.foreground);
   if (chosen != null) {
     colorPanel.foreground = chosen;
   }
   colorPanel.updatePreview();
 }
 

 /** 
   * Constructor for ChooseForegroundColorAction.
   *
   * @param aColorPanel the font chooser panel
   */
 ChooseForegroundColorAction(FontChooserPanel aColorPanel) {
	colorPanel = aColorPanel;
 }
}
