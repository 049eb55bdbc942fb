/*
 * List selection listener that asks the owning font chooser panel to update its preview on every
 * selection change.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionChangeListener10 implements ListSelectionListener {
	private final FontChooserPanel owner;

	public void valueChanged(ListSelectionEvent evt){
		this.owner.updatePreview();
	}


	
	SelectionChangeListener10(FontChooserPanel owner) {
		this.owner = owner;
	}

}
