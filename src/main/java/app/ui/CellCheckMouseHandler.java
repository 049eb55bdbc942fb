/*
 * Flips the renderer's check box on each mouse release and then stops the tree cell edit, so the
 * toggled state is committed at once.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CellCheckMouseHandler extends MouseAdapter {
    private final TreeCellEditorRenderer owner;

    CellCheckMouseHandler(TreeCellEditorRenderer renderer) {
        this.owner = renderer;
    }

    public void mouseReleased(MouseEvent mouseEvent) {
        owner.checkBox.setSelected(!owner.checkBox.isSelected());
        owner.stopCellEditing();
    }
}
