/*
 * Applies the proxy panel's settings when an action fires: it sets the JVM-wide proxy system
 * properties, stores the host and port in the option settings, saves the settings and hides the
 * owner's toolbar. An empty port field defaults to 80. With the proxy checked but no host entered,
 * it only shows a message and changes nothing.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class ProxyApplyListener implements ActionListener {

	private final ProxyPanel dialog;
	
	public void actionPerformed(ActionEvent evt) {
		if (dialog.portField.getText().equals(""))
			dialog.port = "80";
		else
			dialog.port = dialog.portField.getText();
		if ((dialog.useProxyCheckBox.isSelected() == true)
				&& (dialog.hostField.getText().equals(""))) {
			JOptionPane.showMessageDialog(dialog,
					"The Host cannot be null");
		} else {
			try {
				if (dialog.useProxyCheckBox.isSelected() == true) {
					dialog.proxyHost = dialog.hostField.getText();
					System.getProperties().put("proxySet", "true");
					System.getProperties().put("proxyHost", dialog.proxyHost);
					System.getProperties().put("proxyPort", dialog.port);
					dialog.settings.setCustomText( 	dialog.proxyHost );
					// A non-numeric port throws here after the system properties are already set;
					// the catch logs it, saving is skipped, and the toolbar is still hidden.
					dialog.settings.setMaxLength( Integer.parseInt( dialog.port ));
					dialog.settings.setCompact( true);
				} else {
					System.getProperties().put("proxyHost", "");
					System.getProperties().put("proxyPort", "");
					System.getProperties().put("proxySet", "false");
					dialog.settings.setCompact( false );
				}
				OptionsManager.getInstance().saveSettings();
			} catch (Exception e) {
				Log.logThrowable(e);
			}
			dialog.owner.getToolbar().setVisible(false);
		}
	}
	ProxyApplyListener(ProxyPanel payload) {
		dialog  = payload;
	}
}
