import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SubmitAddressListener implements ActionListener {
	
	private final BrowserPanel browserPanel;

	SubmitAddressListener(BrowserPanel browserPanel2) {
		this.browserPanel = browserPanel2;
	}

	/**
	 * Forwards to browserPanel.goToAddress; the event is not used.
	 */
	public void actionPerformed(ActionEvent e) {
		browserPanel.goToAddress();
	}

}
