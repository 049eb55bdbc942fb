import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OkAction implements ActionListener {
	
	private final ApplicationOptionsDialog dialog;

	OkAction(ApplicationOptionsDialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Hands the OK action, with its event, to the dialog's onApply.
	 */
	public void actionPerformed(ActionEvent e) {
		dialog.onApply(e);
	}

}
