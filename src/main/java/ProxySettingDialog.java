/*
 * Dialog titled "Proxy Setting" that hosts a proxy panel built for the given update frame,
 * registers the panel's cancel button through setToolButton, and centres itself.
 */
import java.awt.Dimension;
import java.awt.Toolkit;

public class ProxySettingDialog extends OkCancelDialog {
	private UpdateFrame proxySettings;
	private ProxyPanel proxyPanel;
	public ProxySettingDialog(UpdateFrame proxySettings) {
		super(proxySettings, "Proxy Setting", true, 4);
		super.setTitle("Proxy Setting");
		this.proxySettings = proxySettings;
		proxyPanel = new ProxyPanel(proxySettings);
		setToolButton(proxyPanel.getCancelButton());
		getContentPane().add(proxyPanel);
		// Adds 15 and 25 pixels to the panel's own size, which must already be set by its
		// constructor.
		setSize(proxyPanel.getWidth() + 15, proxyPanel.getHeight() + 25);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// For example, a 1024-pixel-wide screen and a 400-pixel dialog give x = 312.
		setLocation((screenSize.width - getWidth()) / 2, (screenSize.height - getHeight()) /
			2);
		setResizable(false);
	}
}
