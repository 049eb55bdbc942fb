/*
 * Ends a check-box cell edit once a drag moves the mouse outside the check box's bounds,
 * committing its selected state.
 */
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class EditorDragListener implements MouseMotionListener {

	/**
	 * The check box state is committed as the text "true" or "false" before editing stops.
	 */
	public void mouseDragged(MouseEvent e) {
		Rectangle rect = owner.checkBox.getBounds();
		if (!rect.contains(e.getPoint())) {
			((CellEditorBase) owner).editor.setValue(String
					.valueOf(owner.checkBox.isSelected()));
			((CellEditorBase) owner).editor.stopCellEditing();
		}
	}

	public void mouseMoved(MouseEvent e) {
	}

	EditorDragListener(CheckBoxValueEditor checkboxvalueeditor) {
		owner = checkboxvalueeditor;
	}

	private final CheckBoxValueEditor owner;
}
