package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A listener that updates the visibility of internal content.
 */
class CheckBoxActionListener12 implements ActionListener {
	
	/** The menu being modified. */
	private final RegionMenu owner;
	
	/** The checkbox. */
	private final CheckMenuItem checkBox;

	/**
	 * Constructor with the menu and the checkbox.
	 * @param menu the menu
	 * @param checkBox the checkbox
	 */
	CheckBoxActionListener12(RegionMenu menu, CheckMenuItem checkBox) {
		this.owner = menu;
		this.checkBox = checkBox;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent evt) {
		// Reads the state after the click, so visibility follows the checkbox instead of toggling.
		// Repeated events do no harm.
		boolean on = checkBox.isSelected();
		owner.setConcurrentInternalVisible(on);
	}
}
