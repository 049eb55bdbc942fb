/*
 * Action listener that ends editing on the given combo cell editor by calling stopCellEditing on
 * every action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CellEditorStopListener3 implements ActionListener {

    private final ComboCellEditor3 cellEditor;

    CellEditorStopListener3(ComboCellEditor3 cellEditor) {
        this.cellEditor = cellEditor;
    }

    public void actionPerformed(ActionEvent e) {
        cellEditor.stopCellEditing();
    }
}
