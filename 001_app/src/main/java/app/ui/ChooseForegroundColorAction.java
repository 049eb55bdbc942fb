package app.ui;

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
   // Cancelling the dialog returns null, which is stored as the foreground as is. The preview is
   // redrawn either way.
   colorPanel.foreground = JColorChooser.showDialog(colorPanel, "Foreground Color", colorPanel.foreground);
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
