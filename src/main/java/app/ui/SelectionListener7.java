/*
 * Calls the owning ClassifierFeaturesPanel's updateOperationSpecButton on every list selection
 * event, including events that are still adjusting.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionListener7
    implements ListSelectionListener {

	private final ClassifierFeaturesPanel owner;

	SelectionListener7(ClassifierFeaturesPanel target) {
		owner = target;
	}

    public void valueChanged(ListSelectionEvent listSelectionEvent) {
    	owner.updateOperationSpecButton();
    }
}
