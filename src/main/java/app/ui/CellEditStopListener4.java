/*
 * Action listener that ends the cell editor's current edit by calling its stopCellEditing whenever
 * the action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CellEditStopListener4 implements ActionListener {
    private final CheckBoxCellEditor3 editor;

    public void actionPerformed(final ActionEvent e) {
        editor.stopCellEditing();
    }

    CellEditStopListener4(CheckBoxCellEditor3 checkboxcelleditor3) {
        editor = checkboxcelleditor3;
    }
}
