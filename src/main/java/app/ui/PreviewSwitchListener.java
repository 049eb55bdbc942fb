/*
 * Switches the export panel's preview cards. When the preview box is checked, it shows the card
 * named by the selected preview mode's text; otherwise it shows the NoPreview card.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PreviewSwitchListener
  implements ActionListener {
  
  private final ExportPanel owner;
  
  
  PreviewSwitchListener(ExportPanel toWrap)
  {
    owner = toWrap;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    if (owner.showPreviewBox.isSelected())
    {
      owner.previewCards.show(owner.previewCardPanel,
                   owner.previewModeCombo.getSelectedItem().toString());
    }
    else
    {
      owner.previewCards.show(owner.previewCardPanel, "NoPreview");
    }
    
  }
  
}
