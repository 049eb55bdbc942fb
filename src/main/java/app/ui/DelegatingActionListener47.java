/*
 * Action listener that answers every action event by calling removeSelected on the
 * TemplateEditorPanel given at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Localized class for delegated event.
 */
class DelegatingActionListener47 implements ActionListener {
	private final TemplateEditorPanel target;

	DelegatingActionListener47(TemplateEditorPanel pTarget) {
		target = pTarget;
	}

	public void actionPerformed(ActionEvent event) {
		target.removeSelected();
	}
}
