/*
 * Reloads the reset-options panel it was built with whenever an action event arrives.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvokeActionListener implements ActionListener {
	private final ResetOptionsPanel target;
	InvokeActionListener(ResetOptionsPanel target) {
		this.target = target;
	}
	public void actionPerformed(ActionEvent e) {
		target.reload();
	}
}
