/*
 * Shows the owner panel's current view each time an action fires.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OptionalActionListener2 implements ActionListener {
	private final FileMenuPanel owner;  
	
	OptionalActionListener2(FileMenuPanel owner){
		this.owner = owner;
	}
	
	/**
	 * Does nothing while no view is current.
	 */
	public void actionPerformed(ActionEvent fh) {
		// Read on each event, so later view changes take effect.
		if (owner.currentView != null) {
			owner.currentView.show();
			}
	}
}
