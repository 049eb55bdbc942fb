/*
 * Action listener that forwards every action event to the editor panel's editShape; the event
 * object itself is never read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener49 implements ActionListener {

	public void actionPerformed(ActionEvent event) {
		target.editShape();
	}

	RefreshActionListener49(CategoryEditorPanel editorPanel) {
		super();
		target = editorPanel;
	}

	private final CategoryEditorPanel target;
}
