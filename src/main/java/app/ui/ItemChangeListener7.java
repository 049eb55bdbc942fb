/*
 * Repaints the gradient panel's preview on every item event, whether an item was selected or
 * deselected.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemChangeListener7 implements ItemListener {

	private final GradientFillPanel owner;

	public void itemStateChanged(ItemEvent e) {
		owner.repaintPreview();
	}

	ItemChangeListener7(GradientFillPanel adaptee) {
		this.owner = adaptee;
	}
}
