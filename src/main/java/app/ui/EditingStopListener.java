/*
 * Each action event makes the given ImportFollowCellEditor run stopCellEditing, ending the current
 * cell edit; the editor is fixed at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditingStopListener implements ActionListener {
    public void actionPerformed(ActionEvent actionevent) {
        editor.stopCellEditing();
    }

    private final ImportFollowCellEditor editor;

    EditingStopListener(ImportFollowCellEditor importfollowcelleditor) {
        editor = importfollowcelleditor;
    }
}
