/*
 * Button listener that calls goBack on the browser panel it was built with; the event itself is
 * not read.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BackButtonListener implements ActionListener {

	 
 	private final BrowserPanel browserPanel;

	BackButtonListener(BrowserPanel stripPanel) {
 		browserPanel = stripPanel;
 	}

 	public void actionPerformed(ActionEvent e) {
 		browserPanel.goBack();
 	}

}
