package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Implements the listener for the check box change.
 *
 */
class CheckBoxEnableListener implements ActionListener {
  
  /** 
   * Implements the actionPerformed() method.  This
   * method will change the state of the proxy edit fields when
   * the use proxy check box is changed so that they can only
   * be edited when proxy is on.
   */
  
  private final PreferencesPanel owner;
  
  public void actionPerformed(ActionEvent e) {
    // All four proxy widgets, labels included, follow the check box: enabled when it is selected,
    // disabled otherwise.
    owner.proxyHostLabel.setEnabled(owner.proxyCheckBox.isSelected());
    owner.proxyHostField.setEnabled(owner.proxyCheckBox.isSelected());
    owner.proxyPortLabel.setEnabled(owner.proxyCheckBox.isSelected());
    owner.proxyPortField.setEnabled(owner.proxyCheckBox.isSelected());
  }
  
  /** 
   * Constructor for CheckBoxEnableListener
   *
   * @param aOwner
   */
  CheckBoxEnableListener(PreferencesPanel aOwner) {
	owner = aOwner;
  }
}
