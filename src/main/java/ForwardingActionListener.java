import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener implements ActionListener {
	private final IconButton owner;
	public void actionPerformed(ActionEvent e) {
		// Events are dropped while the owner's owner has no current action.
		if (owner.owner.action != null)
			owner.owner.action.actionPerformed(e);
	}
	ForwardingActionListener(IconButton owner) {
		this.owner = owner;
	}
}
