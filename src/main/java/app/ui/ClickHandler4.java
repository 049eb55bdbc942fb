/*
 * Calls moveToSelected on the ClassSelectionPanel given at construction whenever an action fires;
 * the event's contents are ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClickHandler4 implements ActionListener {

	public void actionPerformed(ActionEvent ae) {
		target.moveToSelected();
	}

	ClickHandler4(ClassSelectionPanel classselectionpanel) {
		target = classselectionpanel;
	}

	private final ClassSelectionPanel target;
}
