package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class CellEditorDragListener implements MouseMotionListener {
	private final DescriptionEditor editor;

	public void mouseMoved(MouseEvent e) {
		// No operation
	}

	/**
	 * Any drag stops editing; plain mouse movement is ignored.
	 */
	public void mouseDragged(MouseEvent e) {
		editor.stopCellEditing();
	}

	CellEditorDragListener(DescriptionEditor descriptionEditor) {
		editor = descriptionEditor;
	}
}
