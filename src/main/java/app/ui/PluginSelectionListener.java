/*
 * Selection listener for the plug-in list that asks the owning panel to refresh itself.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Keeps the buttons and the description of the plug-in panel in step with the selected rows.
 */
class PluginSelectionListener implements ListSelectionListener {
    private final PluginPanel panel;

    PluginSelectionListener(PluginPanel panel) {
        this.panel = panel;
    }

    public void valueChanged(ListSelectionEvent event) {
        // Buttons are refreshed before the description. valueIsAdjusting is not checked, so both
        // refreshes run on every selection event, including during a drag.
        this.panel.updateButtonStates();
        this.panel.updateDescription();
    }
}
