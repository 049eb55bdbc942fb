/*
 * Commits the current edit of the CompositeCellEditor it was built with each time the action it
 * listens to fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StopEditingListener3 implements ActionListener {
    private final CompositeCellEditor editor;

    public void actionPerformed(ActionEvent event) {
        editor.stopCellEditing();
    }

    StopEditingListener3(CompositeCellEditor editor) {
        this.editor = editor;
    }
}
