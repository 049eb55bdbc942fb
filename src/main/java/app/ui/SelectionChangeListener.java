/*
 * Calls the owning TemplateEditorPanel's updateButtonStates on every list-selection event,
 * including events that are still adjusting.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionChangeListener implements ListSelectionListener {

    public void valueChanged(ListSelectionEvent e) {
        owner.updateButtonStates();
    }

    SelectionChangeListener(TemplateEditorPanel owner) {
        this.owner = owner;
    }

    private final TemplateEditorPanel owner;
}
