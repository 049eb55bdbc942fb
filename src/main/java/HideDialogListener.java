/*
 * On any action, hides the toolbar returned by getToolbar on the proxy panel's owner.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HideDialogListener implements ActionListener {
	private final ProxyPanel owner;
	public void actionPerformed(ActionEvent e) {
		owner.owner.getToolbar().setVisible(false);
	}
	HideDialogListener(ProxyPanel owner) {
		this.owner = owner;
	}
}
