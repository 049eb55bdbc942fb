/*
 * Restores the options dialog's defaults whenever any action event reaches this listener.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder5 implements ActionListener {
	private final ApplicationOptionsDialog owner;
	
	ActionForwarder5(ApplicationOptionsDialog owner) {
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent e) {
		owner.restoreDefaults();
	}
}
