package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Resets the proxy settings panel's form each time its source fires an action.
 */
class ButtonActionListener5 implements ActionListener {

	private final ProxySettingsPanel2 panel;

	public void actionPerformed(ActionEvent actionEvent) {
		panel.resetForm();
	}

	ButtonActionListener5(ProxySettingsPanel2 panel) {
		this.panel = panel;
	}

}
