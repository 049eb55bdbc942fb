/*
 * Action listener that ends the editing of the given combo cell editor whenever an action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StopEditingListener implements ActionListener {

    private final ComboCellEditor5 editor;

    public void actionPerformed(ActionEvent event) {
        editor.stopCellEditing();
    }

    StopEditingListener(ComboCellEditor5 editor) {
        this.editor = editor;
    }

}
