/*
 * Ends the given editor's current cell edit on every action event it receives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CellEditStopListener3 implements ActionListener {

    private final DescriptionEditor editor;

    @Override
    public void actionPerformed(ActionEvent evt) {
        editor.stopCellEditing();
    }

    CellEditStopListener3(DescriptionEditor editor) {
        this.editor = editor;
    }
}
