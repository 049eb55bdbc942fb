import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDispatchListener implements ActionListener {

	/**
	 * Any action selects the first tab (index 0) of the owner's dockable.
	 */
	public void actionPerformed(ActionEvent e) {
		owner.dockable.setSelectedIndex(0);
	}

	ActionDispatchListener(DockPopupMenu dockpopupmenu) {
		owner = dockpopupmenu;
	}

	private final DockPopupMenu owner;
}
