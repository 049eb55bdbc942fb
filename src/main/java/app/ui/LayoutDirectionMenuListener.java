/*
 * Shows a popup under the owner's style button with two layout directions, top to bottom and left
 * to right, and checks the one that matches the project's current orientation.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingConstants;

class LayoutDirectionMenuListener implements ActionListener {
	final PaperPlaceStylePanel owner;

	LayoutDirectionMenuListener(PaperPlaceStylePanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event) {
		// The event source must be a JButton, or the cast throws ClassCastException.
		JButton source = (JButton) event.getSource();
		JPopupMenu menu = new JPopupMenu();

		JRadioButtonMenuItem topToBottom = new JRadioButtonMenuItem(
				"From top to bottom", IconConstants.TOP_TO_BOTTOM_ICON);
		topToBottom.addActionListener(new TopToBottomActionListener(this));
		menu.add(topToBottom);

		JRadioButtonMenuItem leftToRight = new JRadioButtonMenuItem(
				"From left to right", IconConstants.LEFT_TO_RIGHT_ICON);
		leftToRight.addActionListener(new LeftToRightActionListener(this));
		menu.add(leftToRight);

		// HORIZONTAL maps to left to right and VERTICAL to top to bottom; any other value leaves
		// both items unchecked. The two items are not in a ButtonGroup, so only this code decides
		// which one is checked.
		if (owner.project.getSettings().getOrientation() == SwingConstants.HORIZONTAL) {
			leftToRight.setSelected(true);
		} else if (owner.project.getSettings().getOrientation() == SwingConstants.VERTICAL) {
			topToBottom.setSelected(true);
		}

		menu.show(owner.styleButton, 0, owner.styleButton.getHeight());
	}
}
