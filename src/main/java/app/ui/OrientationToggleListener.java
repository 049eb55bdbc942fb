/*
 * Each press flips the owner's page model orientation between 1 (top to bottom) and 0 (left to
 * right). It updates the button icon and label to match, then recalculates the print layout and
 * repaints the preview.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;

/**
 * Toggles the print order between left-to-right and top-to-bottom.
 */
class OrientationToggleListener implements ActionListener {
	private final PageLayoutPanel owner;

	OrientationToggleListener(PageLayoutPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// The event source must be a JButton, otherwise the cast throws.
		AbstractButton target = (JButton) e.getSource();
		if (owner.pageModel.getOrientation() == 1) {
			owner.pageModel.setOrientation(0);
			target.setIcon(IconConstants.LEFT_TO_RIGHT);
			owner.styleLabel.setText("From left to right");
		} else {
			owner.pageModel.setOrientation(1);
			target.setIcon(IconConstants.TOP_TO_BOTTOM);
			owner.styleLabel.setText("From top to bottom");
		}
		owner.printLayout.recalculate();
		owner.pagePreview.repaint();
	}
}
