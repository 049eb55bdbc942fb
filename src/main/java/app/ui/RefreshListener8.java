/*
 * Action listener that calls editOperation on the ClassifierFeaturesPanel given at construction
 * whenever any action fires; the event is never inspected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshListener8 implements ActionListener {
	private final ClassifierFeaturesPanel controller;
	RefreshListener8 (ClassifierFeaturesPanel controller) {
		this.controller = controller;
	}
	public void actionPerformed(ActionEvent e) {
			controller.editOperation();
	}
}
