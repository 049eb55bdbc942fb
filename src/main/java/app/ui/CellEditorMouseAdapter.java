/*
 * Ends editing in the given check-tree cell editor each time a mouse button is released over the
 * component it listens to.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CellEditorMouseAdapter extends MouseAdapter {
    private final CheckTreeCellRenderer editor;

    CellEditorMouseAdapter(CheckTreeCellRenderer editor) {
        this.editor = editor;
    }

    public void mouseReleased(MouseEvent event) {
        editor.stopCellEditing();
    }

}
