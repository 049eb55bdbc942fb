/*
 * Switches the patch settings panel between online update mode and local file mode when the
 * checkbox fires. Checked: enables the proxy button, shows a fixed server label in the read-only
 * field and disables browsing. Unchecked: clears the field and makes it editable, enables browsing
 * and disables the proxy button.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ServerSelectionListener implements ActionListener {
      private final PatchSettingsPanel dialog;

	public void actionPerformed(ActionEvent e) {
	      if(this.dialog.onlineUpdateCheckBox.isSelected()){
	         this.dialog.proxySettingButton.setEnabled(true);
	         this.dialog.patchBrowseButton.setEnabled(false);
	         this.dialog.patchFileField.setEditable(false);
	         this.dialog.patchFileField.setText("Example Update Server");
	      }else{
	         this.dialog.patchFileField.setText("");
	         this.dialog.patchFileField.setEnabled(true);
	         this.dialog.patchFileField.setEditable(true);
	         this.dialog.proxySettingButton.setEnabled(false);
	         this.dialog.patchBrowseButton.setEnabled(true);
	         this.dialog.patchFileField.setVisible(true);
	      }
	   }
	ServerSelectionListener(PatchSettingsPanel dialog) {
		super();
		this.dialog = dialog;
	}

}
