/*
 * List selection listener bound to one CategoryEditorPanel. Every selection event, including the
 * intermediate ones sent while the selection is still adjusting, triggers updateButtonStates.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Keeps the category editor's buttons in step with the shape table's selection.
 */
class SelectionChangeHandler implements ListSelectionListener {
    private final CategoryEditorPanel panel;

    SelectionChangeHandler(CategoryEditorPanel panel) {
        this.panel = panel;
    }

    public void valueChanged(ListSelectionEvent e) {
        panel.updateButtonStates();
    }
}
