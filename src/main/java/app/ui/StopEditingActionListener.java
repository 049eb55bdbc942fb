/*
 * Action listener that ends the current cell edit of its FlowEventTableEditor by calling
 * stopCellEditing each time the action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StopEditingActionListener implements ActionListener {
    private final FlowEventTableEditor editor;
    public void actionPerformed(ActionEvent e) {
        editor.stopCellEditing();
    }
    /**
     * @param editor
     */
    StopEditingActionListener(FlowEventTableEditor editor) {
        this.editor = editor;
    }
}
