/*
 * Tree selection listener that calls the export panel's updatePreview on every selection change,
 * without inspecting the event's paths.
 */
package app.ui;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Refreshes the export panel's preview whenever the diagram selection changes.
 */
class ExportTreeSelectionListener implements TreeSelectionListener {
    private final ExportPanel owner;

    ExportTreeSelectionListener(ExportPanel owner) {
        this.owner = owner;
    }

    public void valueChanged(TreeSelectionEvent e) {
        owner.updatePreview();
    }
}
