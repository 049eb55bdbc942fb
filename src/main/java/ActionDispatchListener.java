import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDispatchListener implements ActionListener {

	/**
	 * Any action docks the owner's dockable on the left (side 0).
	 */
	public void actionPerformed(ActionEvent e) {
		owner.dockable.setFrameWidth(0);
	}

	ActionDispatchListener(DockPopupMenu dockpopupmenu) {
		owner = dockpopupmenu;
	}

	private final DockPopupMenu owner;
}
