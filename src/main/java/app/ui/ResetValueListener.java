package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Clear picture opacity.
 */
class ResetValueListener implements ActionListener {
	private final GradientFillPanel owner;
	
	/**
	 * Clear component.
	 *
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// Zero clears the transparency, and the change goes through the owner's slider.
		owner.transparencySlider.setValue(0);
	}

	/**
	 * Create clear listener.
	 * 
	 * @param theOwner the owning panel
	 */
	ResetValueListener(GradientFillPanel theOwner) {
		owner = theOwner;
	}
}
