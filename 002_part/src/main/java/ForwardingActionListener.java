import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener implements ActionListener {
	private final IconButton owner;
	public void actionPerformed(ActionEvent e) {
		// Events are dropped while no listener is set on the owner's owner.
		if (owner.owner.actionListener != null)
			owner.owner.actionListener.actionPerformed(e);
	}
	ForwardingActionListener(IconButton owner) {
		this.owner = owner;
	}
}
