/*
 * Keeps the owner's info selection in step with the selected tab, ignoring -1, which the tabbed
 * pane reports when no tab is selected.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SelectionChangeListener4 implements ChangeListener {
	private final MainTabPanel owner;

	SelectionChangeListener4(MainTabPanel outer) {
		owner = outer;
	}
	
	public void stateChanged(ChangeEvent event) {
		int index = owner.tabs.getSelectedIndex();
		
		if (index!=-1) {
			owner.info.setSelectedTab(index);
		}
	}
}
