/*
 * Action listener that forwards every action event to the toolbar's addAttribute and never reads
 * the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PerformActionListener3 implements ActionListener {

	PerformActionListener3(ModelToolBar toolBar) {
		target = toolBar;
	}

	public void actionPerformed(ActionEvent event) {
		target.addAttribute();
	}

	private final ModelToolBar target;
}
