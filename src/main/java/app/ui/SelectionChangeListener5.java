/*
 * A list-selection listener that makes the owning GradientFillPanel update its button states on
 * every selection event, including adjusting ones.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionChangeListener5
	implements ListSelectionListener
{
	private final GradientFillPanel owner;



SelectionChangeListener5(GradientFillPanel owner) {
        this.owner = owner;
    }



	public void valueChanged(ListSelectionEvent listselectionevent) {
		owner.updateButtonStates();
	}
}
