/*
 * Turns each componentHidden event into a resetHandles call on the RangeSlider given at
 * construction; the other ComponentAdapter callbacks stay empty, and nothing happens until it is
 * registered on a component.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Resets the handles of the owning RangeSlider when the component is hidden.
 * 
 * @see ComponentAdapter
 */
class HiddenComponentListener extends ComponentAdapter {

	// A pointer to this range slider.
	private final RangeSlider owner;

	public void componentHidden(ComponentEvent e) {
		owner.resetHandles();
	}

	/**
	 * Instantiate the "hidden" event listener.
	 * 
	 * @param owner This panel (RangeSlider).
	 */
	HiddenComponentListener(RangeSlider owner) {
		this.owner = owner;
	}
}
