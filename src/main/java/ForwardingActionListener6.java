/*
 * Hands each action event on to the owning WizardButtonPanel's nextListener, read at event time,
 * and does nothing while that listener is null.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener6 implements ActionListener {

	public void actionPerformed(ActionEvent actionevent) {
		if (owner.nextListener != null)
			owner.nextListener.actionPerformed(actionevent);
	}

	ForwardingActionListener6(WizardButtonPanel wizardbuttonpanel) {
		owner = wizardbuttonpanel;
	}

	private final WizardButtonPanel owner;
}
