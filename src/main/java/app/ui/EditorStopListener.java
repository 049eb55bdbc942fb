/*
 * Action listener that ends the current cell edit on its CheckTreeCellRenderer for every action
 * event, whatever the event's source.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditorStopListener implements ActionListener {

    private final CheckTreeCellRenderer renderer;

    public void actionPerformed(ActionEvent event) {
        renderer.stopCellEditing();
    }

    EditorStopListener(CheckTreeCellRenderer renderer) {
        this.renderer = renderer;
    }
}
