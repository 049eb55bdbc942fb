/*
 * Forwards every action event unchanged to the FinishPanel given at construction by calling its
 * saveLog.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener implements ActionListener {
	DelegatingActionListener(FinishPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent actionevent) {
		this.owner.saveLog(actionevent);
	}

	private final FinishPanel owner;
}
