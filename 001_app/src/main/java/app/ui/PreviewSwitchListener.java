package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PreviewSwitchListener
  implements ActionListener {
  
  private final PreviewDialog owner;
  
  
  PreviewSwitchListener(PreviewDialog toWrap)
  {
    owner = toWrap;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    // Card names equal the selected type's toString. "NoPreview" is shown while preview is
    // unchecked. With no selected type, toString fails.
    if (owner.previewCheckBox.isSelected())
    {
      owner.previewLayout.show(owner.previewPanel,
                   owner.typeComboBox.getSelectedItem().toString());
    }
    else
    {
      owner.previewLayout.show(owner.previewPanel, "NoPreview");
    }
    
  }
  
}
