package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Updates the panel's buttons when the list selection changes.
 *
 */
class SelectionChangeListener6 implements ListSelectionListener {
    private final ResourceListPanel panel;

    SelectionChangeListener6(ResourceListPanel panel) {
        this.panel = panel;
    }

    /**
     * Every selection event, including intermediate adjusting ones, refreshes the buttons.
     */
    public void valueChanged(ListSelectionEvent listselectionevent) {
        panel.updateButtons();
    }
}
