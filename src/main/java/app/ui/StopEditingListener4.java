/*
 * Action listener that calls stopCellEditing on its combo cell editor whenever an action event
 * fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StopEditingListener4 implements ActionListener {
    private final ComboCellEditor4 editor;

    public void actionPerformed(ActionEvent ae) {
        editor.stopCellEditing();
    }

    StopEditingListener4(ComboCellEditor4 editor) {
        this.editor = editor;
    }
}
